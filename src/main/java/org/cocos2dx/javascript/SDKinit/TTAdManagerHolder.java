package org.cocos2dx.javascript.SDKinit;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Hands out the Pangle ad manager.
 */
public class TTAdManagerHolder {

    /**
     * Asks the SDK on every call and caches nothing here.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
