// Stand-in for the Cocos engine's Java-to-JS bridge, which no registry serves: it logs each script
// that it is given instead of running it in the game.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
