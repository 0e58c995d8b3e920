// Stand-in for the GroMore ad SDK, which no registry serves: only what the project calls.
// The stand-in holds no bidding, so it makes none of these.
package com.bytedance.msdk.api;

public interface GMAdEcpmInfo {
    String getAdNetworkPlatformId();

    String getAdNetworkRitId();

    int getReqBiddingType();

    String getPreEcpm();

    String getLevelTag();

    String getErrorMsg();
}
