// Part of the ad and consent SDK stand-ins (AppLovin MAX, Google Mobile Ads, UMP), not of any SDK:
// the placeholder ad they deliver, the switches a test's own call may set, and what they were asked to do.
package standins;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdStandIns {
    /** Set by a test: every ad load ends in the SDK's failure callback. */
    public static boolean loadsFail;
    /** Set by a test: UMP's consent status (ConsentInformation.ConsentStatus) and form availability. */
    public static int consentStatus = 1;
    public static boolean consentFormAvailable;
    /** Set by a test: the AppLovin consent dialog state that initialisation reports. */
    public static String appLovinConsentDialogState = "DOES_NOT_APPLY";

    /** The SDKs initialised ("admob", "applovin"), interstitials loaded and shown, consent forms shown, mediation debugger openings. */
    public static final java.util.Set<String> initialised = new java.util.LinkedHashSet<>();
    public static int interstitialsLoaded;
    public static int interstitialsShown;
    public static int consentFormsShown;
    public static int mediationDebuggerShown;

    private AdStandIns() {}

    public static void reset() {
        loadsFail = false;
        consentStatus = 1;
        consentFormAvailable = false;
        appLovinConsentDialogState = "DOES_NOT_APPLY";
        initialised.clear();
        interstitialsLoaded = 0;
        interstitialsShown = 0;
        consentFormsShown = 0;
        mediationDebuggerShown = 0;
    }

    /** The SDKs answer on the main thread, after the call that asked returns. */
    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The placeholder ad: a solid box with the word "Ad"; a tap on it is a click on the ad. */
    public static View placeholder(Context context, Runnable onClick) {
        TextView ad = new TextView(context);
        ad.setOnClickListener(view -> onClick.run());
        ad.setText("Ad");
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
        ad.setGravity(Gravity.CENTER);
        return ad;
    }
}
