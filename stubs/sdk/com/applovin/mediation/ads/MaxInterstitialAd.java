// Stand-in for AppLovin MAX's MaxInterstitialAd (not served here): loads (or fails when a test set
// AdStandIns.loadsFail); a show reports displayed, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import standins.AdStandIns;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private final MaxAd ad = new MaxAd() {};

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIns.interstitialsLoaded++;
        AdStandIns.later(() -> {
            if (AdStandIns.loadsFail) listener.onAdLoadFailed(adUnitId, () -> "no fill");
            else listener.onAdLoaded(ad);
        });
    }

    public void showAd() {
        AdStandIns.interstitialsShown++;
        AdStandIns.later(() -> {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
