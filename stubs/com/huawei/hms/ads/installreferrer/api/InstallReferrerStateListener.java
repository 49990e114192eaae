// Stand-in for Huawei's App Gallery install referrer (HMS, not served): the listener the Branch SDK
// hands to InstallReferrerClient.startConnection.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
