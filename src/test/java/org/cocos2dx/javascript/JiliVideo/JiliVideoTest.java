/*
 * Drives each ad network's load and play calls as the game would, and checks which script calls
 * reach the bridge, which logs them under its tag. Each test starts the launcher Activity and
 * resets the viewed-video key. It then runs the queued main-looper callbacks and compares the
 * logged scripts, clearing them after each check so the next one sees only new calls. A failed
 * load's report is awaited in real time, not by idling the looper.
 */
package org.cocos2dx.javascript.JiliVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start and each network as the game drives them, with the app started from its manifest's
 * launcher intent. The ad classes keep the first Activity they are given, for the whole run.
 */
@RunWith(RobolectricTestRunner.class)
public class JiliVideoTest {

    /**
     * The Activity built for each test; only the binding test reads it.
     */
    private Activity started;

    @Before
    public void startApp() throws Exception {
        // The launcher class is resolved from the manifest's launch intent, so the binding test
        // checks the Activity the app really starts.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.cocos2dx.javascript");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume, so onCreate has bound the networks before any
        // test body runs.
        started = Robolectric.buildActivity(launcher, launch).setup().get();
        // Reset because playFinish reports this shared static key, and earlier plays could have
        // appended to it.
        Constants.Current_Video_Key = "";
    }

    @Test
    public void startBindsTheThreeNetworksToAppActivity() {
        assertTrue(started instanceof AppActivity);
        assertTrue(CSJJiliActivty.mActivity instanceof AppActivity);
        // assertSame shows that all three networks hold one Activity instance.
        assertSame(CSJJiliActivty.mActivity, GDTJiLiActivty.mActivity);
        assertSame(CSJJiliActivty.mActivity, GroMoreActivty.activity);
    }

    @Test
    public void csjLoadsAndPlays() {
        CSJJiliActivty.loadJiLiAd("csj1");
        // In the key, status 1 marks a filled load; 3 is CSJ's platform number in VideoLoading.
        assertHeardAfterIdle("ReqGangGaoStatus(\"CSJ|YOUR_CSJ_APP_ID|csj1|1\")", "VideoloadSuccess(3)");
        assertTrue(CSJJiliActivty.Verification());

        CSJJiliActivty.playJili();
        // The finish report carries the key without its status, matching what VideoKeyPingJie
        // gives from the reset empty key.
        assertHeardAfterIdle("UserWatckClickDown(1)", "playFinish(3,\"CSJ|YOUR_CSJ_APP_ID|csj1\")");
        // Playing consumes the ad, so it must be loaded again before the next play.
        assertFalse(CSJJiliActivty.Verification());
    }

    @Test
    public void csjPlaysNothingUnloadedAndReportsAFailedLoad() throws Exception {
        CSJJiliActivty.playJili();
        // With nothing loaded, playing must send no script at all.
        assertHeardAfterIdle();

        CSJJiliActivty.loadJiLiAd("");
        // An empty code id fails the load: the key ends in status 2, with an empty field between
        // the pipes.
        assertHeardAfterIdle("ReqGangGaoStatus(\"CSJ|YOUR_CSJ_APP_ID||2\")");
        assertFalse(CSJJiliActivty.Verification());
        assertHeardWithin3To5Seconds("loadFailure(3)");
    }

    @Test
    public void gdtLoadsAndPlays() {
        GDTJiLiActivty.loadJiLiAd("gdt1");
        // GDT keys use the YLH platform tag and platform number 1.
        assertHeardAfterIdle("ReqGangGaoStatus(\"YLH|YOUR_GDT_APP_ID|gdt1|1\")", "VideoloadSuccess(1)");
        assertTrue(GDTJiLiActivty.Verification());

        GDTJiLiActivty.playJili();
        assertHeardAfterIdle("UserWatckClickDown(1)", "playFinish(1,\"YLH|YOUR_GDT_APP_ID|gdt1\")");
        assertFalse(GDTJiLiActivty.Verification());
    }

    @Test
    public void gdtPlaysNothingUnloadedAndReportsAFailedLoad() throws Exception {
        GDTJiLiActivty.playJili();
        assertHeardAfterIdle();

        GDTJiLiActivty.loadJiLiAd("");
        assertHeardAfterIdle("ReqGangGaoStatus(\"YLH|YOUR_GDT_APP_ID||2\")");
        assertFalse(GDTJiLiActivty.Verification());
        assertHeardWithin3To5Seconds("loadFailure(1)");
    }

    @Test
    public void aReloadPlaysNothingUntilTheNewAdIsReady() {
        CSJJiliActivty.loadJiLiAd("csj1");
        GDTJiLiActivty.loadJiLiAd("gdt1");
        shadowOf(Looper.getMainLooper()).idle();
        // The first loads finish here, and their logs are dropped, so only the reload's calls are
        // compared.
        ShadowLog.clear();

        CSJJiliActivty.loadJiLiAd("csj2");
        GDTJiLiActivty.loadJiLiAd("gdt2");
        CSJJiliActivty.playJili();
        GDTJiLiActivty.playJili();
        // Each reload leaves its network unready until idle, so the plays before idling send
        // nothing.
        assertHeardAfterIdle("ReqGangGaoStatus(\"CSJ|YOUR_CSJ_APP_ID|csj2|1\")", "VideoloadSuccess(3)",
                "ReqGangGaoStatus(\"YLH|YOUR_GDT_APP_ID|gdt2|1\")", "VideoloadSuccess(1)");
        // No play ran, so nothing was appended to the viewed key.
        assertEquals("", Constants.Current_Video_Key);
    }

    @Test
    public void groMoreLoadsAndPlays() {
        GroMoreActivty.loadJiLiAd("gm1", "pid1");
        // GroMore reports success before the status key, the reverse of the other two, and its key
        // holds GM and the placement id.
        assertHeardAfterIdle("VideoloadSuccess(2)", "ReqGangGaoStatus(\"GM|YOUR_CSJ_APP_ID|pid1|1\")");
        assertTrue(GroMoreActivty.Verification());

        GroMoreActivty.playJili();
        // Its finish key, though, names CSJ and the code id gm1.
        assertHeardAfterIdle("UserWatckClickDown(1)", "playFinish(2,\"CSJ|YOUR_CSJ_APP_ID|gm1\")");
        assertFalse(GroMoreActivty.Verification());
    }

    @Test
    public void groMorePlaysNothingUnloadedAndReportsAFailedLoad() throws Exception {
        GroMoreActivty.playJili();
        // Unlike the other two, GroMore logs a GameLog message when played unloaded.
        assertTrue(ShadowLog.getLogsForTag("GameLog").stream()
                .anyMatch(log -> log.msg.endsWith("请先加载广告")));
        assertHeardAfterIdle();

        GroMoreActivty.loadJiLiAd("", "pid2");
        // The failed key keeps pid2 because this key uses the placement id, which is not empty
        // here.
        assertHeardAfterIdle("ReqGangGaoStatus(\"GM|YOUR_CSJ_APP_ID|pid2|2\")");
        assertFalse(GroMoreActivty.Verification());
        assertHeardWithin3To5Seconds("loadFailure(2)");
    }

    /** The scripts that the game was handed since the last check. */
    private static List<String> heard() {
        List<String> scripts = new ArrayList<>();
        // Collects every bridge log since the last ShadowLog.clear, in the order the scripts were
        // sent.
        ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).forEach(log -> scripts.add(log.msg));
        return scripts;
    }

    private static void assertHeardAfterIdle(String... scripts) {
        // Runs every callback posted to the main looper, which is where the SDK classes answer
        // loads and shows.
        shadowOf(Looper.getMainLooper()).idle();
        // The list must match exactly, so an extra or reordered call fails.
        assertEquals(Arrays.asList(scripts), heard());
        ShadowLog.clear();
    }

    private static void assertHeardWithin3To5Seconds(String script) throws InterruptedException {
        long start = System.nanoTime();
        // Polls every 20 ms for up to 5 seconds until any script arrives.
        while (heard().isEmpty() && System.nanoTime() - start < 5_000_000_000L) {
            Thread.sleep(20);
        }
        assertEquals(Arrays.asList(script), heard());
        // Requires more than 2.9 s to have passed, so a failure reported too early fails the test.
        assertTrue(System.nanoTime() - start > 2_900_000_000L);
    }
}
