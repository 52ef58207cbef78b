// Stand-in for Google Mobile Ads' AdView (not served here): a load shows the placeholder ad at the
// view's AdSize (a tap on it opens the ad), or fails when a test set AdStandIns.loadsFail.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import standins.AdStandIns;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdStandIns.later(() -> {
            if (adListener == null) return;
            if (AdStandIns.loadsFail) {
                adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            // A missing AdSize or ad unit ID is accepted here, and the placeholder then fills the
            // width, while the real AdView requires both before loadAd.
            int width = adSize == null ? LayoutParams.MATCH_PARENT : Math.round(adSize.getWidth() * density);
            int height = adSize == null ? LayoutParams.WRAP_CONTENT : Math.round(adSize.getHeight() * density);
            removeAllViews();
            addView(AdStandIns.placeholder(getContext(), () -> {
                if (adListener != null) adListener.onAdOpened();
            }), new LayoutParams(width, height));
            adListener.onAdLoaded();
        });
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
