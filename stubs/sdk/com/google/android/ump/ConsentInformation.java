// Stand-in for UMP's ConsentInformation (not served here): reports the status and form
// availability that a test may set in AdStandIns (by default: no form, not required).
package com.google.android.ump;

import android.app.Activity;
import standins.AdStandIns;

public final class ConsentInformation {
    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    ConsentInformation() {}

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        AdStandIns.later(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean isConsentFormAvailable() {
        return AdStandIns.consentFormAvailable;
    }

    public int getConsentStatus() {
        return AdStandIns.consentStatus;
    }
}
