// Stand-in for the GroMore ad SDK, which no registry serves: only what the project calls.
// The stand-in serves its ads itself, so the options of the Baidu network carry nothing.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {

    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
