/*
 * Runs a GroMore mediated rewarded video from static state. onCreate keeps the first Activity,
 * loadJiLiAd creates a GMRewardAd for the code id and requests it, and playJili shows it once it
 * is ready. The load callback logs bidding and cache details on load, but it sets loadSuccess only
 * when the material is cached, and that flag is what Verification returns. The playback listener
 * is one shared instance attached in playJili just before the show, and its close callback reports
 * VideoLoading.playFinish(2). Load results go to AppActivity.ReqGangGaoStatus keyed by mPid, with
 * status 1 on cache and 2 on failure.
 */
package org.cocos2dx.javascript.JiliVideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.VideoLoading;

public class GroMoreActivty {
    static Activity activity;//上下文
    private static final String TAG = "GroMoreActivty :";
    /**
     * False until onRewardVideoCached. A load failure clears it, and so does playJili before
     * showing.
     */
    private static boolean loadSuccess;//默认广告没有
    private static GMRewardAd mttRewardAd;
    private static String codeId="";//标识激励广告
    /**
     * Id used in the status reports, while codeId is the id the ad is created and requested with.
     */
    private static String mPid="";


    /**
     * @description 广告是否填充成功
     */
    public static boolean Verification() {
        return loadSuccess;
    }

    /**
     * @description 加载 GroMore 激励广告
     */
    public static void loadJiLiAd(String codeId,String mPid) {
        Constants.GameLog("GroMoreActivty :Gmpid"+GroMoreActivty.mPid);
        GroMoreActivty.mPid = mPid;
        GroMoreActivty.codeId = codeId;
        // A new GMRewardAd replaces the previous one on each call and uses the Activity stored by
        // onCreate.
        mttRewardAd = new GMRewardAd(activity, codeId);     //上下文 以及 激励广告 id
        // User id sent with the slot: game id, the app id literal and the code id joined by '|'.
        // With game id 1001 and code 945 it reads 1001|YOUR_CSJ_APP_ID|945.
        String UserInfo = Constants.USER_GAME_ID + "|YOUR_CSJ_APP_ID|" + GroMoreActivty.codeId;
        //创建广告请求参数AdSlot,具体参数含义参考文档
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.5f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(UserInfo)
                .setUseSurfaceView(true)//使用SurfaceView播放视频广告，默认是TextureView；
                .setOrientation(1)//必填参数，期望视频的播放方向
                .build();
        Constants.GameLog("GroMoreActivty :UserID = "+UserInfo);
        //5、请求广告，调用激励视频异步请求接口
        mttRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Constants.GameLog("GM视频加载失败----11111");
                loadSuccess = false;
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("GM","YOUR_CSJ_APP_ID",GroMoreActivty.mPid,2));
                Constants.GameLog("GM视频加载失败----222222");
                // The failure reaches VideoLoading with code 2 after 3000 ms on a Timer thread.
                // The cancel inside the task lets that thread end after its one run.
                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        Constants.GameLog("GM视频加载失败----33333");
                        VideoLoading.loadFailure(2);
                        timer.cancel();
                    }
                };
                timer.schedule(task,3000);
            }
            @Override
            public void onRewardVideoAdLoad() {
                // Load alone only logs the multi-bidding ecpm entries, the best ecpm and the cache
                // pool, each skipped when null. Readiness waits for the cache callback.
                List<GMAdEcpmInfo> all = mttRewardAd.getMultiBiddingEcpm();
                if (all != null) {
                    for (GMAdEcpmInfo item : all) {
                        Constants.GameLog("GroMoreActivty :***多阶+client相关信息*** AdNetworkPlatformId" + item.getAdNetworkPlatformId() + "  AdNetworkRitId:" + item.getAdNetworkRitId() + "  ReqBiddingType:" + item.getReqBiddingType() + "  PreEcpm:" + item.getPreEcpm() + "  LevelTag:" + item.getLevelTag() + "  ErrorMsg:" + item.getErrorMsg());
                    }
                }
                GMAdEcpmInfo best = mttRewardAd.getBestEcpm();
                if (best != null) {
                    Constants.GameLog("GroMoreActivty :***实时填充/缓存池中价格最优的代码位信息*** AdNetworkPlatformId" + best.getAdNetworkPlatformId() + "  AdNetworkRitId:" + best.getAdNetworkRitId() + "  ReqBiddingType:" + best.getReqBiddingType() + "  PreEcpm:" + best.getPreEcpm() + "  LevelTag:" + best.getLevelTag() + "  ErrorMsg:" + best.getErrorMsg());
                }
                List<GMAdEcpmInfo> list = mttRewardAd.getCacheList();
                if (list != null) {
                    for (GMAdEcpmInfo item : list) {
                        Constants.GameLog("GroMoreActivty :***缓存池的全部信息*** AdNetworkPlatformId" + item.getAdNetworkPlatformId() + "  AdNetworkRitId:" + item.getAdNetworkRitId() + "  ReqBiddingType:" + item.getReqBiddingType() + "  PreEcpm:" + item.getPreEcpm() + "  LevelTag:" + item.getLevelTag() + "  ErrorMsg:" + item.getErrorMsg());
                    }
                }
                Constants.GameLog(TAG + "load RewardVideo ad success !" + mttRewardAd.isReady());
                if (mttRewardAd != null) {
                    Constants.GameLog(TAG + "reward ad loadinfos: " + mttRewardAd.getAdLoadInfoList());
                }
            }
            @Override
            public void onRewardVideoCached() {
                Constants.GameLog(TAG + "onRewardVideoCached...." +
                        "缓存成功"+mttRewardAd.isReady());
                loadSuccess=true;//这个是缓存的UI回调，显示激励按钮的
                // Success goes to VideoLoading first and to the status report second, keyed by
                // mPid with status 1.
                VideoLoading.VideoloadSuccess(2);//发送消息广多盟激励视频加载成功
                Constants.GameLog("GroMoreActivty :激励视频素材缓存成功！" );
                AppActivity.ReqGangGaoStatus(Constants.VideoKeyPingJieNew("GM","YOUR_CSJ_APP_ID",GroMoreActivty.mPid,1));
                Constants.GameLog("GroMoreActivty :---------->！ GM加载成功mPid" + GroMoreActivty.mPid );
            }
        });
    }

    /**
     * One listener shared by every ad. playJili attaches it to the current GMRewardAd just before
     * showRewardAd.
     */
    private static  GMRewardedAdListener mTTRewardedAdListener =  new GMRewardedAdListener () {
        //视频广告相关回调
        @Override
        public void onRewardedAdShow() {
            Constants.GameLog(TAG + "onRewardedAdShow");
        }
        @Override
        public void onRewardClick() {
            Constants.GameLog(TAG + "onRewardClick");
            Constants.GameLog(TAG + "激励onRewardClick！");
            // An ad click is reported as a user download click.
            AppActivity.setUserClickDownload();
        }
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // Custom data may be null. When its adnName is gdt, the transaction id is logged; any
            // other network adds nothing beyond the generic log lines.
            Map<String, Object> customData = rewardItem.getCustomData();
            if (customData != null) {
                String adNetworkName = (String) customData.get("adnName");
                switch (adNetworkName) {
                    case "gdt":
                        Constants.GameLog(TAG + "rewardItem gdt: " + customData.get("transId"));
                        break;
                    default:

                        break;
                }
            }
            Constants.GameLog(TAG + "onRewardVerify");
            Constants.GameLog(TAG + "onRewardVerify！");
        }
        @Override
        public void onSkippedVideo() {

        }
        @Override
        public void onVideoComplete() {
            Constants.GameLog(TAG + "onVideoComplete");
            Constants.GameLog(TAG + "激励onVideoComplete！");
        }
        @Override
        public void onVideoError() {
            Constants.GameLog(TAG + "onVideoError");
            Constants.GameLog(TAG + "激励onVideoError！");
        }
        @Override
        public void onRewardedAdClosed() {
            Constants.GameLog("GroMoreActivty :GM关闭视频");
            // Closing is the event that tells VideoLoading playback ended; reward verification
            // only logs.
            VideoLoading.playFinish(2);
        }
        @Override
        public void onRewardedAdShowFail(AdError error) {
            // Code 0 and empty text are logged when the SDK passes no error. Otherwise the logged
            // values are the third-party SDK's own code and message.
            int code = 0;
            String message = "";
            if (error != null) {
                code = error.thirdSdkErrorCode;
                message = error.thirdSdkErrorMessage;
            }
            Constants.GameLog(TAG + "激励onRewardedAdShowFail！ errCode: " + code+ ", errMsg: " + message);
            Constants.GameLog(TAG + "onRewardedAdShowFail, errCode: " + code+ ", errMsg: " + message);
        }
    };

    public static void onCreate(Activity activity) {
        // Only the first Activity is kept, and both loading and showing use it.
        if (GroMoreActivty.activity == null) {
            GroMoreActivty.activity = activity;
        }
    }

    public static void playJili() {

        Constants.GameLog(TAG+"GM0000000000000000000播放");
        //step6:在获取到广告后展示
        if (loadSuccess&&mttRewardAd != null && mttRewardAd.isReady()) {
            //此处step5与step6，需同一activity对象！
            loadSuccess=false;//展示后重置加载状态
            // The listener is attached before showRewardAd so that the show's callbacks, close
            // included, reach it.
            mttRewardAd.setRewardAdListener(mTTRewardedAdListener);//播放监听
            mttRewardAd.showRewardAd(activity);//播放激励广告
            // Appends the network tag, app id and codeId to the running video key after the show
            // starts.
            Constants.Current_Video_Key = Constants.VideoKeyPingJie(Constants.Current_Video_Key,"CSJ", "YOUR_CSJ_APP_ID",codeId);
            AppActivity.UserWatckClickDown(1);
            // Logs the serving network's platform id, rit id and pre-ecpm for the ad just shown.
            Constants.GameLog(TAG + "adNetworkPlatformId: " + mttRewardAd.getAdNetworkPlatformId() + "   adNetworkRitId：" + mttRewardAd.getAdNetworkRitId()
                    + "   preEcpm: " + mttRewardAd.getPreEcpm());
        } else {
            // Logs each condition on its own, so a refused play shows whether the flag, the ad
            // object or its readiness was missing.
            Constants.GameLog(TAG + "loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+(mttRewardAd!=null&&mttRewardAd.isReady()));
            Constants.GameLog(TAG + "请先加载广告");
        }
    }


}
