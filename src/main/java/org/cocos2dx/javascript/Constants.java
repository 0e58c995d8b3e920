/*
 * Holds shared ad state and builds the ad keys the game receives: fields joined by pipes, and
 * successive ads joined by commas.
 */
package org.cocos2dx.javascript;

import android.util.Log;

public class Constants {

    public static String USER_GAME_ID = "";
    //看过的激励视频 key, 每次播放拼接在后面
    public static String Current_Video_Key = "";

    public static void GameLog(String msg) {
        Log.d("GameLog", msg);
    }

    //平台|应用id|广告位id|状态
    public static String VideoKeyPingJieNew(String platform, String appId, String codeId, int status) {
        return VideoKeyPingJie("", platform, appId, codeId) + "|" + status;
    }

    //在当前 key 后拼接本次广告
    public static String VideoKeyPingJie(String currentKey, String platform, String appId, String codeId) {
        String key = platform + "|" + appId + "|" + codeId;
        // A null or empty current key gives the new key alone; otherwise "A|1|x" joined with B, 2
        // and y gives "A|1|x,B|2|y".
        return currentKey == null || currentKey.isEmpty() ? key : currentKey + "," + key;
    }
}
