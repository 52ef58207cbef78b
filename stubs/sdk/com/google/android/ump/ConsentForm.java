// Stand-in for UMP's ConsentForm (not served here): shows nothing; the user's answer counts as
// given, so the status becomes OBTAINED, and the form reports dismissed.
package com.google.android.ump;

import android.app.Activity;
import standins.AdStandIns;

public final class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    ConsentForm() {}

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        AdStandIns.consentFormsShown++;
        AdStandIns.consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
        AdStandIns.later(() -> listener.onConsentFormDismissed(null));
    }
}
