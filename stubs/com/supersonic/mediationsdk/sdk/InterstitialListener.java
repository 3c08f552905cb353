// Stand-in for the ad SDK's interstitial callbacks: no registry serves the SDK.
package com.supersonic.mediationsdk.sdk;

import com.supersonic.mediationsdk.logger.SupersonicError;

public interface InterstitialListener {
    void onInterstitialInitSuccess();

    void onInterstitialInitFail(SupersonicError supersonicError);

    void onInterstitialAvailability(boolean available);

    void onInterstitialShowSuccess();

    void onInterstitialShowFail(SupersonicError supersonicError);

    void onInterstitialAdClicked();

    void onInterstitialAdClosed();
}
