// Stand-in for the GroMore ad SDK, which no registry serves: only what the project calls.
// The stand-in serves its ads itself, so the options of the GDT network carry nothing.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {

    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
