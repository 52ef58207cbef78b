// Stand-in for AppLovin MAX's MaxNativeAdView (not served here): holds the placeholder ad, whose tap is a click.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;
import standins.AdStandIns;

public class MaxNativeAdView extends FrameLayout {
    MaxNativeAdView(Context context, Runnable onClick) {
        super(context);
        addView(AdStandIns.placeholder(context, onClick), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
