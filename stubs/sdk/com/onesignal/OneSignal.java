// Stand-in for the OneSignal push SDK 4.x (not served here): no push; it records what the app sets.
package com.onesignal;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    public interface PromptForPushNotificationPermissionResponseHandler {
        void response(boolean accepted);
    }

    /** What the app set. */
    public static LOG_LEVEL logCatLevel;
    public static LOG_LEVEL visualLogLevel;
    public static Context context;
    public static String appId;
    public static final Map<String, String> tags = new LinkedHashMap<>();
    public static int pushPrompts;

    private OneSignal() {}

    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logCatLevel = logCatLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    public static void initWithContext(Context context) {
        OneSignal.context = context;
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static void promptForPushNotifications(boolean fallbackToSettings,
            PromptForPushNotificationPermissionResponseHandler handler) {
        // Never calls the handler, unlike OneSignal, which reports the user's answer to it.
        pushPrompts++;
    }
}
