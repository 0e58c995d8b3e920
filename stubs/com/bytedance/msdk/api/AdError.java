// Stand-in for the GroMore ad SDK, which no registry serves: only what the project calls.
package com.bytedance.msdk.api;

public class AdError {

    public int thirdSdkErrorCode;
    public String thirdSdkErrorMessage;

    public AdError(int thirdSdkErrorCode, String thirdSdkErrorMessage) {
        this.thirdSdkErrorCode = thirdSdkErrorCode;
        this.thirdSdkErrorMessage = thirdSdkErrorMessage;
    }
}
