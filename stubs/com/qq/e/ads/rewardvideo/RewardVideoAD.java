// Stand-in for the Tencent ad SDK, which no registry serves: only what the project calls.
// It answers on the main thread after the call returns: a position id fills, an empty one fails;
// showing runs the ad through to its close. An ad is valid from its load until it is shown, and
// downloads no app.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.UUID;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean valid;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        mainThread.post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onError(new AdError(-1, "no position id"));
                return;
            }
            valid = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return valid;
    }

    public void showAD(Activity activity) {
        valid = false;
        mainThread.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onReward(Collections.singletonMap("transId", UUID.randomUUID().toString()));
            listener.onVideoComplete();
            listener.onADClose();
        });
    }

    public String getApkInfoUrl() {
        return null;
    }
}
