package org.cocos2dx.javascript;

import org.json.JSONObject;

/**
 * Tells the game's scripts how a rewarded video of platform n (1 GDT, 2 GroMore, 3 CSJ) went.
 */
public class VideoLoading {

    public static void VideoloadSuccess(int n) {
        AppActivity.toGame("VideoloadSuccess", String.valueOf(n));
    }

    public static void loadFailure(int n) {
        AppActivity.toGame("loadFailure", String.valueOf(n));
    }

    //播放完毕，带上看过的广告 key
    public static void playFinish(int n) {
        // Sends two arguments, the number and then the quoted key, e.g.
        // playFinish(3,"CSJ|YOUR_CSJ_APP_ID|csj1"). The key is read at call time and is not
        // cleared here.
        AppActivity.toGame("playFinish", n + "," + JSONObject.quote(Constants.Current_Video_Key));
    }
}
