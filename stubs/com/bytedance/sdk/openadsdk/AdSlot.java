// Stand-in for the Pangle ad SDK, which no registry serves: only what the project calls.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        // No server verifies rewards here, so the user id goes nowhere.
        public Builder setUserID(String userID) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
