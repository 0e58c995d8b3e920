/*
 * Drives one GDT rewarded video through static state. onCreate keeps the first Activity,
 * loadJiLiAd builds a RewardVideoAD with its listener and starts the load, and playJili shows it.
 * bLoadFinish turns true in onADLoad and false on a new load, on an error or on a play.
 * Verification also asks the ad whether it is still valid. Results go to
 * AppActivity.ReqGangGaoStatus with status 1 on load and 2 on error, and to VideoLoading with
 * network code 1.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.VideoLoading;

public class GDTJiLiActivty {

    private static final String TAG = "GDTJiLiActivty";
    private static boolean bLoadFinish = false;
    static Activity mActivity;
    public static RewardVideoAD mRewardVideoAD;
    public static String codeId = "";
    private static String mPosId = "";
    private static String packName = "";
    public static int PosIdCount;

    public static boolean Verification() {
        // Also requires the SDK to consider the ad still valid, so an expired ad reads as not
        // ready.
        return bLoadFinish && mRewardVideoAD.isValid();
    }

    //加载激励广告
    public static void loadJiLiAd(String codeId) {
        GDTJiLiActivty.codeId = codeId;
        // The new ad replaces the loaded one, so it is not ready until its own onADLoad.
        bLoadFinish = false;
        // Each call replaces mRewardVideoAD with a new ad bound to the Activity stored by
        // onCreate.
        mRewardVideoAD = new RewardVideoAD(mActivity, GDTJiLiActivty.codeId, new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                Constants.GameLog("---------->！ GDT加载成功 codeId" + GDTJiLiActivty.codeId);
                bLoadFinish = true;
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("YLH","YOUR_GDT_APP_ID",GDTJiLiActivty.codeId,1));
                VideoLoading.VideoloadSuccess(1);
            }
            @Override
             public void onVideoCached() {

            }
            @Override
            public void onADShow() {

            }
            @Override
            public void onADExpose() {

            }
            // The reward callback only logs the transaction id; nothing here grants or records the
            // reward.
            @Override
            public void onReward(Map<String, Object> map) {
                Constants.GameLog("onReward " + map.get("transId"));
            }
            @Override
            public void onADClick() {
                Constants.GameLog("广点通 onADClick");
                AppActivity.setUserClickDownload();
            }
            @Override
            public void onVideoComplete() {
                Constants.GameLog("广点通视频播放完毕");
            }
            @Override
            public void onADClose() {
                Constants.GameLog("广点通关闭视频");
                // Closing the ad is the signal VideoLoading gets that playback ended.
                VideoLoading.playFinish(1);
            }
            @Override
              public void onError(AdError e) {

                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("YLH","YOUR_GDT_APP_ID",GDTJiLiActivty.codeId,2));
                // The failure is passed on 3000 ms later on a Timer thread, which the task cancels
                // after its single run. bLoadFinish is cleared at once, below.
                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        VideoLoading.loadFailure(1);
                        timer.cancel();
                    }
                };
                timer.schedule(task,3000);

                bLoadFinish = false;


            }

            }, false);
        // 服务器验证参数
        String UserInfo = Constants.USER_GAME_ID + "|YOUR_GDT_APP_ID|" + GDTJiLiActivty.codeId;
        // User id of game id, the app id literal and the code id joined by '|'. It is set on the
        // new ad before loadAD starts the request.
        ServerSideVerificationOptions options = new ServerSideVerificationOptions
                .Builder().setUserId(UserInfo).build();
        mRewardVideoAD.setServerSideVerificationOptions(options);
        mRewardVideoAD.loadAD();



    }


    //初始化全局 Mian Activty
    public static void onCreate(Activity activity) {
        // Only the first Activity is kept; later calls do nothing.
        if (mActivity == null) {
            mActivity = activity;

        }
    }

    //开始广点通广告播放
    public static void playJili() {

        // Plays only after onADLoad. The flag is cleared regardless, so a new load is needed
        // before the next play.
        if (bLoadFinish) {
            mRewardVideoAD.showAD(mActivity);
            Constants.GameLog(TAG + "激励视频ApkInfoUrl" + mRewardVideoAD.getApkInfoUrl());
            if(mRewardVideoAD.getApkInfoUrl()!=null&&!mRewardVideoAD.getApkInfoUrl().isEmpty())  {
                // Takes the third '&'-separated part of the APK info URL and drops its first 8
                // characters. For x=1&y=2&pkgname=com.demo this yields com.demo.
                packName = mRewardVideoAD.getApkInfoUrl().split("&")[2].substring(8);
            }
            // Appends the network tag, app id and codeId to the running video key after the show
            // starts.
            Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key,"YLH", "YOUR_GDT_APP_ID",codeId);
            AppActivity.UserWatckClickDown(1);
        }
        bLoadFinish = false;
    }





}
