/*
 * Wraps one rewarded-video ad from the Bytedance openadsdk in static state. onCreate keeps the
 * first Activity and builds the TTAdNative, loadJiLiAd requests an ad, and playJili shows it. The
 * load callbacks store the ad in mTTad_JiLiAd. They raise bLoadFinish only once the video is
 * cached, and that flag is what Verification returns and what playJili checks. Outcomes go to
 * AppActivity.ReqGangGaoStatus with status 1 on cache and 2 on error, and to VideoLoading with
 * network code 3 for load success, load failure and close. onCreate must run before loadJiLiAd,
 * because the request goes through mTTAdNativePublic.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.SDKinit.TTAdManagerHolder;
import org.cocos2dx.javascript.VideoLoading;

public class CSJJiliActivty {

    private static final String TAG ="CSJJiliActivty";
    /**
     * True only between onRewardVideoCached and the next loadJiLiAd, onError or playJili call.
     */
    public static boolean bLoadFinish = false;
    private static TTRewardVideoAd mTTad_JiLiAd;
    private static TTAdNative mTTAdNativePublic;
    /**
     * Last requested code id. The callbacks and playJili read it when they fire, so a later load
     * changes the id an earlier ad's callbacks report.
     */
    public static String codeId = "";

    public static Activity mActivity;


    public static boolean Verification() {
        return bLoadFinish;
    }

    //加载激励广告
    public static void loadJiLiAd(String codeId) {
        CSJJiliActivty.codeId = codeId;
        // Drops the previous ad and its ready flag before the request so a stale ad cannot be
        // shown while the new one loads.
        mTTad_JiLiAd = null;
        bLoadFinish = false;
        //穿山甲广告参数封装
        String UserInfo = Constants.USER_GAME_ID + "|YOUR_CSJ_APP_ID|" + codeId;
        Constants.GameLog("请求媒体 信息"+UserInfo);
        AdSlot adSlot = new AdSlot.Builder()
                .setUserID(UserInfo)//用户id,必传参数
                .setCodeId(CSJJiliActivty.codeId)
                .build();

        // Goes through the TTAdNative built in onCreate, so onCreate has to be called first.
        mTTAdNativePublic.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Constants.GameLog( "Callback --> onError: " + code + ", " + message);
                bLoadFinish = false;
                mTTad_JiLiAd = null;
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("CSJ","YOUR_CSJ_APP_ID",CSJJiliActivty.codeId,2));
                // The failure reaches VideoLoading 3000 ms later on the Timer's own thread. The
                // task cancels the timer after its single run so that thread ends.
                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        VideoLoading.loadFailure(3);
                        timer.cancel();
                    }
                };
                timer.schedule(task,3000);
            }
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Keeps the ad and wires its listeners but leaves bLoadFinish false. The ad counts
                // as playable only after onRewardVideoCached.
                mTTad_JiLiAd = ad;
                mTTad_JiLiAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Constants.GameLog( "CSJJiliActivtyCallback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // A click on the ad's bar is reported as a user download click.
                        AppActivity.setUserClickDownload();
                    }

                    @Override
                    public void onAdClose() {
                        Constants.GameLog( "穿山甲关闭视频");
                        // Closing the video tells VideoLoading that playback finished;
                        // onRewardVerify only logs, so the close is signalled whatever the verify
                        // result.
                        VideoLoading.playFinish(3);
                    }

                    @Override
                    public void onVideoComplete() {
                        Constants.GameLog("CSJJiliActivtyCallback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Constants.GameLog("CSJJiliActivtyCallback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                        Constants.GameLog("CSJJiliActivty激励视频广告获取激励 --> " + logString);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Constants.GameLog("CSJJiliActivtyCallback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                // The download callbacks only log; none of them changes ad state.
                mTTad_JiLiAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Constants.GameLog("CSJJiliActivtyonDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Constants.GameLog("CSJJiliActivtyonDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Constants.GameLog("CSJJiliActivtyonDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Constants.GameLog("CSJJiliActivtyonDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Constants.GameLog("CSJJiliActivtyonInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                    }
                });

            }



            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                Constants.GameLog( "Callback --> onRewardVideoCached");
                // The only place bLoadFinish becomes true. The cached ad also replaces the one
                // stored in onRewardVideoAdLoad.
                bLoadFinish = true;
                mTTad_JiLiAd = ad;
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("CSJ","YOUR_CSJ_APP_ID",CSJJiliActivty.codeId,1));
                VideoLoading.VideoloadSuccess(3);//穿山甲激励视频加载成功
            }
        });
    }


    //初始化全局 Mian Activty
    public static void onCreate(Activity activity) {
        // Only the first Activity is kept and later calls are ignored, so the ad native and every
        // show use that first Activity.
        if (mActivity == null) {
            mActivity = activity;
            mTTAdNativePublic = TTAdManagerHolder.get().createAdNative(mActivity);
        }
    }

    //播放穿山甲激励广告
    public static void playJili() {

        // Shows only a cached ad. The flag is cleared either way, so each loaded ad plays at most
        // once and a fresh loadJiLiAd is needed before the next play.
        if (bLoadFinish) {
            mTTad_JiLiAd.showRewardVideoAd(mActivity);
            // Appends the network tag, app id and current codeId to the running video key once the
            // show has started.
            Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key,"CSJ", "YOUR_CSJ_APP_ID",codeId);
            AppActivity.UserWatckClickDown(1);
        }
        bLoadFinish = false;
    }






}
