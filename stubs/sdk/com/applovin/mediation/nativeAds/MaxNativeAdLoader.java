// Stand-in for AppLovin MAX's MaxNativeAdLoader (not served here): a load delivers a placeholder
// native ad view, or fails when a test set AdStandIns.loadsFail.
package com.applovin.mediation.nativeAds;

import android.app.Activity;
import com.applovin.mediation.MaxAd;
import standins.AdStandIns;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Activity activity;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIns.later(() -> {
            if (AdStandIns.loadsFail) listener.onNativeAdLoadFailed(adUnitId, () -> "no fill");
            else {
                MaxAd ad = new MaxAd() {};
                listener.onNativeAdLoaded(new MaxNativeAdView(activity, () -> listener.onNativeAdClicked(ad)), ad);
            }
        });
    }

    public void destroy(MaxAd ad) {}
}
