// Stand-in for the Tencent ad SDK, which no registry serves: only what the project calls.
// No server verifies rewards here, so the options carry nothing.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    public static class Builder {
        public Builder setUserId(String userId) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
