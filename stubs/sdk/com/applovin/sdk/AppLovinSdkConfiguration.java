// Stand-in for AppLovin's AppLovinSdkConfiguration (not served here).
package com.applovin.sdk;

/**
 * Holds one consent dialog state, set at construction and never changed.
 */
public final class AppLovinSdkConfiguration {
    public enum ConsentDialogState { UNKNOWN, APPLIES, DOES_NOT_APPLY }

    private final ConsentDialogState consentDialogState;

    AppLovinSdkConfiguration(ConsentDialogState consentDialogState) {
        this.consentDialogState = consentDialogState;
    }

    public ConsentDialogState getConsentDialogState() {
        return consentDialogState;
    }
}
