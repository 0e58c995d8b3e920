package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.javascript.JiliVideo.CSJJiliActivty;
import org.cocos2dx.javascript.JiliVideo.GDTJiLiActivty;
import org.cocos2dx.javascript.JiliVideo.GroMoreActivty;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * The game's main Activity: binds the three rewarded video networks to itself, and passes what
 * they report on to the game's scripts.
 */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CSJJiliActivty.onCreate(this);
        GDTJiLiActivty.onCreate(this);
        GroMoreActivty.onCreate(this);
    }

    //广告加载状态 key
    public static void ReqGangGaoStatus(String key) {
        // The key goes in as a quoted JS string literal, e.g. CSJ|id|csj1|1 becomes
        // "CSJ|id|csj1|1", so quotes or backslashes in it stay inside the string.
        toGame("ReqGangGaoStatus", JSONObject.quote(key));
    }

    //用户点击广告下载
    public static void setUserClickDownload() {
        // With empty arguments the game gets setUserClickDownload().
        toGame("setUserClickDownload", "");
    }

    //用户观看激励视频
    public static void UserWatckClickDown(int type) {
        toGame("UserWatckClickDown", String.valueOf(type));
    }

    /**
     * Calls the game's script function of that name with the given JS arguments.
     */
    static void toGame(String function, String arguments) {
        // Arguments go in as written, so each caller must pass JS source: a number, a
        // JSONObject.quote result, or a comma-separated list of these.
        Cocos2dxJavascriptJavaBridge.evalString(function + "(" + arguments + ")");
    }
}
