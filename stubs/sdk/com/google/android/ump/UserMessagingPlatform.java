// Stand-in for UMP's UserMessagingPlatform (not served here).
package com.google.android.ump;

import android.content.Context;
import standins.AdStandIns;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation();
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        // Always succeeds here; onFailure is never called, unlike UMP, where loading can fail.
        AdStandIns.later(() -> onSuccess.onConsentFormLoadSuccess(new ConsentForm()));
    }
}
