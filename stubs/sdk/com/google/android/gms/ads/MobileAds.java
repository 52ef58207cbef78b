// Stand-in for Google Mobile Ads' MobileAds (not served here): initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import standins.AdStandIns;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdStandIns.initialised.add("admob");
        AdStandIns.later(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
