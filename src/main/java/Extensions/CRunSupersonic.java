/*
 * Connects a Supersonic mediation ad agent to the extension runtime. Conditions, actions and
 * expressions are dispatched by index, and SDK listener callbacks either push numbered events to
 * the host object or store values for later reads. createRunObject must run first, because it gets
 * the agent and registers this object as the interstitial, rewarded video and offerwall listener.
 * Credit callbacks push no event themselves: they store amounts and set pending flags, which
 * action 8 turns into events 3 and 4, while expressions 0 to 2 return the stored amounts.
 */
package Extensions;

import Actions.CActExtension;

import Conditions.CCndExtension;

import Expressions.CValue;

import RunLoop.CCreateObjectInfo;

import Runtime.MMFRuntime;

import Services.CBinaryFile;

import android.util.Log;

import com.supersonic.mediationsdk.logger.SupersonicError;
import com.supersonic.mediationsdk.model.Placement;
import com.supersonic.mediationsdk.sdk.InterstitialListener;
import com.supersonic.mediationsdk.sdk.OfferwallListener;
import com.supersonic.mediationsdk.sdk.RewardedVideoListener;
import com.supersonic.mediationsdk.sdk.Supersonic;
import com.supersonic.mediationsdk.sdk.SupersonicFactory;

public class CRunSupersonic extends CRunExtension implements InterstitialListener, RewardedVideoListener, OfferwallListener {

    /**
     * This count must cover the cases in condition, which are indices 0 to 12.
     */
    public int getNumberOfConditions() {
        return 13;
    }

    /**
     * Set true only by onOfferwallInitSuccess and never reset afterwards; condition 2 reports it.
     */
    private boolean offerwallinitiated;
    /**
     * Holds the totalCreditsFlag from the latest offerwall credit callback; condition 10 reports
     * it.
     */
    private boolean offerwallflag;
    /**
     * Pending-event flags: the credit callbacks set them and action 8 clears each one when it
     * pushes the matching event.
     */
    private boolean pushrvcredit;
    private boolean pushowcredit;
    /**
     * Latest reward amount, overwritten rather than summed, so two rewards of 10 and 5 leave 5;
     * expression 0 returns it.
     */
    private int RewardedVideoAdReward;
    /**
     * Credits and running total from the latest offerwall credit callback, read by expressions 1
     * and 2.
     */
    private int OfferwallAdCredit;
    private int OfferwallTotal;
    private Supersonic mMediationAgent;
    /**
     * One CValue reused for every expression 3 result.
     */
    private CValue dRet;

    @Override
    public boolean createRunObject(CBinaryFile file, CCreateObjectInfo cob, int version) {
        // Clears all stored state so that each new run object starts with no pending events and
        // zero amounts.
        offerwallinitiated=false;
        offerwallflag=false;
        pushrvcredit=false;
        pushowcredit=false;
        RewardedVideoAdReward=0;
        OfferwallAdCredit=0;
        OfferwallTotal=0;
        dRet = new CValue(0);
        mMediationAgent = SupersonicFactory.getInstance();

        // Registering this object for all three listener types routes every SDK callback below
        // into this instance.
        mMediationAgent.setInterstitialListener(this);
        mMediationAgent.setRewardedVideoListener(this);
        mMediationAgent.setOfferwallListener(this);

        return true;
    }

    /**
     * Indices 0 and 1 ask the agent directly, 2 and 10 read stored flags, and the remaining
     * indices return true, matching the event numbers pushed by the callbacks; an index outside 0
     * to 12 yields false.
     */
    public boolean condition(int num, CCndExtension cnd) {
        boolean ret = false;
        switch (num) {
            case 0:
                ret = mMediationAgent.isInterstitialAdAvailable();
                break;
            case 1:
                ret = mMediationAgent.isRewardedVideoAvailable();
                break;
            case 2:
                ret = offerwallinitiated;
                break;
            case 3:
                ret = true;
                break;
            case 4:
                ret = true;
                break;
            case 5:
                ret = true;
                break;
            case 6:
                ret = true;
                break;
            case 7:
                ret = true;
                break;
            case 8:
                ret = true;
                break;
            case 9:
                ret = true;
                break;
            case 10:
                ret = offerwallflag;
                break;
            case 11:
                ret = true;
                break;
            case 12:
                ret = true;
                break;
        }
        return ret;
    }

    /**
     * Actions 0 to 2 each read an app key from parameter 0 and a user id from parameter 1 and pass
     * them with MMFRuntime.inst to the agent; indices 6, 7 and anything above 8 only log.
     */
    public void action(int num, CActExtension act) {
        switch (num) {
            case 0:
                String insAppKey = act.getParamExpString(rh, 0);
                String insUserId = act.getParamExpString(rh, 1);
                Log.d("Supersonic","initInterstitial: "+insAppKey+" user: "+insUserId);
                mMediationAgent.initInterstitial(MMFRuntime.inst, insAppKey, insUserId);
                break;
            case 1:
                String rvAppKey = act.getParamExpString(rh, 0);
                String rvUserId = act.getParamExpString(rh, 1);
                Log.d("Supersonic","initRewardedVideo: "+rvAppKey+" user: "+rvUserId);
                mMediationAgent.initRewardedVideo(MMFRuntime.inst, rvAppKey, rvUserId);
                break;
            case 2:
                String offerAppKey = act.getParamExpString(rh, 0);
                String offerUserId = act.getParamExpString(rh, 1);
                Log.d("Supersonic","initOfferwall: "+offerAppKey+" user: "+offerUserId);
                mMediationAgent.initOfferwall(MMFRuntime.inst, offerAppKey, offerUserId);
                break;
            case 3:
                Log.d("Supersonic","showInterstitial");
                mMediationAgent.showInterstitial();
                break;
            case 4:
                Log.d("Supersonic","showRewardedVideo");
                mMediationAgent.showRewardedVideo();
                break;
            case 5:
                Log.d("Supersonic","showOfferwall");
                mMediationAgent.showOfferwall();
                break;
            case 8:
                // A callback that fires twice before this action runs still yields one event, and
                // the stored amount is the later one.
                if (pushrvcredit==true) {
                    pushrvcredit=false;
                    // Event 3 reports rewarded video credit, and event 4 below reports offerwall
                    // credit.
                    ho.pushEvent(3, 0);
                    Log.d("Supersonic","push rv credit event");
                }
                if (pushowcredit==true) {
                    pushowcredit=false;
                    ho.pushEvent(4, 0);
                    Log.d("Supersonic","push ow credit event");
                }
                break;
            default:
                Log.d("Supersonic","Unknown action");
                break;
        }
    }

    /**
     * Indices 0 to 2 wrap the stored amounts in new CValues; any unknown index returns 0.
     */
    public CValue expression(int num) {
        CValue ret;
        switch (num) {
            case 0:
                Log.d("Supersonic","RewardedVideoAdReward: "+RewardedVideoAdReward);
                ret = new CValue(RewardedVideoAdReward);
                break;
            case 1:
                Log.d("Supersonic","OfferwallAdCredit: "+OfferwallAdCredit);
                ret = new CValue(OfferwallAdCredit);
                break;
            case 2:
                Log.d("Supersonic","OfferwallTotal: "+OfferwallTotal);
                ret = new CValue(OfferwallTotal);
                break;
            case 3:
                Log.d("Supersonic","Get Device ID");
                // The shared dRet is set to a fixed string on every call, so callers all receive
                // the same object.
                dRet.forceString("<useandroidobject>");
                ret = dRet;
                break;
            default:
                ret = new CValue(0);
                Log.d("Supersonic","Unknown expression");
                break;
        }
        return ret;
    }

    // Supersonic Listeners:

        @Override
        public void onInterstitialInitSuccess() {
        }

        @Override
        public void onInterstitialInitFail(SupersonicError supersonicError) {
        }

        @Override
        public void onInterstitialAvailability(boolean available) {
            // Only a change to available pushes event 7; a change to unavailable is ignored.
            if (available==true) {
                ho.pushEvent(7, 0);
            }
        }

        @Override
        public void onInterstitialShowSuccess() {
        }

        @Override
        public void onInterstitialShowFail(SupersonicError supersonicError) {
        }

        @Override
        public void onInterstitialAdClicked() {
        }

        @Override
        public void onInterstitialAdClosed() {
            // Event 11 marks interstitial close.
            ho.pushEvent(11, 0);
        }

        @Override
        public void onRewardedVideoShowFail(SupersonicError error) {
        }

        @Override
        public void onRewardedVideoInitSuccess() {
        }

        @Override
        public void onRewardedVideoInitFail(SupersonicError error) {
        }

        @Override
        public void onRewardedVideoAdOpened() {
        }

        @Override
        public void onRewardedVideoAdClosed() {
        }

        @Override
        public void onVideoAvailabilityChanged(boolean available) {
            // Event 8 is pushed only when video becomes available.
            if (available==true) {
                ho.pushEvent(8, 0);
            }
        }

        @Override
        public void onVideoStart() {
            Log.d("Supersonic", "onVideoStart");
            // Event 5 marks rewarded video start, and event 6 marks its end.
            ho.pushEvent(5, 0);
        }

        @Override
        public void onVideoEnd() {
            Log.d("Supersonic", "onVideoEnd");
            ho.pushEvent(6, 0);
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            Log.d("Supersonic", "Rewarded video complete: "+placement.getRewardAmount());
            // Stored here and announced later by action 8 rather than through an immediate event.
            RewardedVideoAdReward=placement.getRewardAmount();
            pushrvcredit=true;
        }

        @Override
        public void onOfferwallInitSuccess() {
            // Event 9 is pushed right away, unlike the deferred credit events.
            offerwallinitiated=true;
            Log.d("Supersonic", "offerwallinitiated");
            ho.pushEvent(9, 0);
        }

        @Override
        public void onOfferwallInitFail(SupersonicError error) {
            Log.d("Supersonic", "onOfferwallInitFail");
        }

        @Override
        public void onOfferwallOpened() {
            Log.d("Supersonic", "onOfferwallOpened");
        }

        @Override
        public void onOfferwallShowFail(SupersonicError error) {
        }

        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            // All three values are overwritten by each callback, so only the latest credit is
            // visible.
            offerwallflag=totalCreditsFlag;
            OfferwallAdCredit=credits;
            OfferwallTotal=totalCredits;
            pushowcredit=true;
            // Always returns true, whatever the credit values.
            return true;
        }

        @Override
        public void onGetOfferwallCreditsFail(SupersonicError error) {
        }

        @Override
        public void onOfferwallClosed() {
            // Event 12 marks offerwall close.
            ho.pushEvent(12, 0);
        }
}
