// Stand-in for AppLovin's AppLovinUserService (not served here): no dialog; it reports dismissed.
package com.applovin.sdk;

import android.app.Activity;
import standins.AdStandIns;

public final class AppLovinUserService {
    public interface OnConsentDialogDismissListener {
        void onDismiss();
    }

    public void showConsentDialog(Activity activity, OnConsentDialogDismissListener listener) {
        AdStandIns.consentFormsShown++;
        AdStandIns.later(listener::onDismiss);
    }
}
