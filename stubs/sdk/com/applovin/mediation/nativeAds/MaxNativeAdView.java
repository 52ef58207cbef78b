// Stand-in for AppLovin MAX's MaxNativeAdView (not served here): holds the placeholder ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;
import standins.AdStandIns;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
        addView(AdStandIns.placeholder(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
