// Stand-in for the ad SDK, which no registry serves: no network and no real ads. Init with an app key
// makes one ad of its kind available; show plays it through at once and uses it up.
package com.supersonic.mediationsdk.sdk;

import android.app.Activity;
import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;

public class Supersonic {
    /** The reward per video and the credits per offerwall visit: -Dsupersonic.reward, -Dsupersonic.credits. */
    public static int rewardAmount = Integer.getInteger("supersonic.reward", 10);
    public static int creditsPerVisit = Integer.getInteger("supersonic.credits", 5);

    private InterstitialListener interstitialListener;
    private RewardedVideoListener rewardedVideoListener;
    private OfferwallListener offerwallListener;
    private boolean interstitialAvailable;
    private boolean videoAvailable;
    private boolean offerwallAvailable;
    private int totalCredits;

    public void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    /**
     * The SDK's init contacts its servers and reports through the listener later; this stub calls
     * the listener before the method returns.
     */
    public void initInterstitial(Activity activity, String appKey, String userId) {
        if (appKey.isEmpty()) {
            interstitialListener.onInterstitialInitFail(new SupersonicError());
            return;
        }
        interstitialListener.onInterstitialInitSuccess();
        interstitialAvailable = true;
        interstitialListener.onInterstitialAvailability(true);
    }

    public void initRewardedVideo(Activity activity, String appKey, String userId) {
        if (appKey.isEmpty()) {
            rewardedVideoListener.onRewardedVideoInitFail(new SupersonicError());
            return;
        }
        rewardedVideoListener.onRewardedVideoInitSuccess();
        videoAvailable = true;
        rewardedVideoListener.onVideoAvailabilityChanged(true);
    }

    public void initOfferwall(Activity activity, String appKey, String userId) {
        if (appKey.isEmpty()) {
            offerwallListener.onOfferwallInitFail(new SupersonicError());
            return;
        }
        offerwallAvailable = true;
        offerwallListener.onOfferwallInitSuccess();
    }

    public boolean isInterstitialAdAvailable() {
        return interstitialAvailable;
    }

    public boolean isRewardedVideoAvailable() {
        return videoAvailable;
    }

    public void showInterstitial() {
        if (!interstitialAvailable) {
            interstitialListener.onInterstitialShowFail(new SupersonicError());
            return;
        }
        interstitialAvailable = false;
        interstitialListener.onInterstitialShowSuccess();
        interstitialListener.onInterstitialAdClosed();
    }

    public void showRewardedVideo() {
        if (!videoAvailable) {
            rewardedVideoListener.onRewardedVideoShowFail(new SupersonicError());
            return;
        }
        videoAvailable = false;
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onVideoStart();
        rewardedVideoListener.onVideoEnd();
        rewardedVideoListener.onRewardedVideoAdRewarded(new Placement(rewardAmount));
        rewardedVideoListener.onVideoAvailabilityChanged(false);
        rewardedVideoListener.onRewardedVideoAdClosed();
    }

    public void showOfferwall() {
        if (!offerwallAvailable) {
            offerwallListener.onOfferwallShowFail(new SupersonicError());
            return;
        }
        offerwallAvailable = false;
        offerwallListener.onOfferwallOpened();
        // Credits are counted only in this object, not kept by a server as in the SDK, so the
        // total lasts only as long as the factory's instance.
        totalCredits += creditsPerVisit;
        // The flag tells that these credits are the whole total.
        offerwallListener.onOfferwallAdCredited(creditsPerVisit, totalCredits, creditsPerVisit == totalCredits);
        offerwallListener.onOfferwallClosed();
    }
}
