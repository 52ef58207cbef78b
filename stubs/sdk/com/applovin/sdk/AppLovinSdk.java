// Stand-in for the AppLovin SDK entry point (not served here): initialisation completes at once
// with the consent dialog state a test may set; the mediation debugger only counts its openings.
package com.applovin.sdk;

import android.content.Context;
import standins.AdStandIns;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static AppLovinSdk instance;
    private final AppLovinTargetingData targetingData = new AppLovinTargetingData();
    private final AppLovinUserService userService = new AppLovinUserService();
    private String mediationProvider;

    private AppLovinSdk() {}

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration(
                AppLovinSdkConfiguration.ConsentDialogState.valueOf(AdStandIns.appLovinConsentDialogState));
        AdStandIns.initialised.add("applovin");
        // Completes with a test-set consent state and no network, unlike the real SDK, which
        // fetches its configuration first.
        AdStandIns.later(() -> listener.onSdkInitialized(configuration));
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    public AppLovinTargetingData getTargetingData() {
        return targetingData;
    }

    public AppLovinUserService getUserService() {
        return userService;
    }

    /**
     * Only counts calls here, while the real SDK opens its mediation debugger.
     */
    public void showMediationDebugger() {
        AdStandIns.mediationDebuggerShown++;
    }
}
