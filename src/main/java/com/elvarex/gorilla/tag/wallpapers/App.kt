/*
 * Sets up the application process. getPackageManager hands out a MyPackageManager built around the
 * system one, plus an AdMob app id and an AppLovin SDK key read from the private "config"
 * preferences. onCreate starts OneSignal with an app id from the same preferences file. Each value
 * falls back to a string resource when its key is absent.
 */
package com.elvarex.gorilla.tag.wallpapers

import android.content.Context
import android.content.pm.PackageManager

import com.elvarex.gorilla.tag.wallpapers.helpers.MyPackageManager
import com.onesignal.OneSignal

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    /**
     * Runs on every call and re-reads the preferences each time, so a stored id that has changed
     * is used on the next call.
     */
    override fun getPackageManager(): PackageManager {

        // Retrieve savedAdmobAppId & savedAppLovinSDKKey
        val preferences = getSharedPreferences("config", Context.MODE_PRIVATE)
        // getString is declared nullable, so the elvis repeats the resource default to guarantee a
        // non-null String.
        val savedAdmobAppId = preferences.getString("admobAppId", getString(R.string.default_admob_app_id)) ?: getString(R.string.default_admob_app_id)
        val savedApplovinSdkKey = preferences.getString("applovinSdkKey", getString(R.string.default_applovin_sdk_key)) ?: getString(R.string.default_applovin_sdk_key)

        // Wrap the system package manager in a MyPackageManager carrying the saved ids
        return MyPackageManager(super.getPackageManager(), savedAdmobAppId, savedApplovinSdkKey)
    }


    override fun onCreate() {
        super.onCreate()

        // Initialize onesignal app id & package name
        val preferences = getSharedPreferences("config", Context.MODE_PRIVATE)
        val oneSignalId = preferences.getString("oneSignalAppId", getString(R.string.default_onesignal_app_id)) ?: getString(R.string.default_onesignal_app_id)
        // The first level is for logcat output and the second for on-screen alerts, so this logs
        // verbosely and shows no alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId(oneSignalId)
        OneSignal.sendTag("package", packageName)
        // false means a user who denied permission earlier is not sent to the settings screen, and
        // null means no result callback.
        OneSignal.promptForPushNotifications(false, null)
    }
}
