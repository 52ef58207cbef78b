// Stand-in for AppLovin MAX's MaxAdView (not served here): a load shows the placeholder ad (a tap on it
// is a click), or fails when a test set AdStandIns.loadsFail.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import standins.AdStandIns;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        this(adUnitId, MaxAdFormat.BANNER, activity);
    }

    /**
     * The format is dropped here, while the real MaxAdView uses it for the ad's format and size.
     */
    public MaxAdView(String adUnitId, MaxAdFormat format, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {}

    public void loadAd() {
        AdStandIns.later(() -> {
            if (listener == null) return;
            if (AdStandIns.loadsFail) {
                listener.onAdLoadFailed(adUnitId, () -> "no fill");
                return;
            }
            MaxAd ad = new MaxAd() {};
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), () -> {
                if (listener != null) listener.onAdClicked(ad);
            }), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded(ad);
        });
    }

    /**
     * Empty here, whereas the real view starts or stops its periodic refresh.
     */
    public void startAutoRefresh() {}

    public void stopAutoRefresh() {}

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
