/*
 * Shows the settings screen loaded from an XML resource and applies the dark-theme switch to the
 * whole app. On creation it titles the action bar and seeds the "useDarkTheme" value from the
 * current system night mode if no value is stored yet. While the screen is resumed it listens for
 * preference changes and turns the stored flag into the app-wide night mode. A click on the
 * "mediationDebugger" entry opens the AppLovin mediation debugger.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.setting

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import android.preference.PreferenceManager
import com.applovin.sdk.AppLovinSdk
import com.elvarex.gorilla.tag.wallpapers.R

class SettingFragment() : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionBar = (getActivity() as AppCompatActivity).supportActionBar
        if (actionBar != null) actionBar.title = getString(R.string.setting)
        val context = requireContext()
        val prefName = PreferenceManager.getDefaultSharedPreferencesName(context)
        val sharedPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        // Masks uiMode down to its night bits; for example, night-yes plus any other uiMode bits
        // still matches, while night-no or undefined gives false.
        val isDarkThemeEnabled =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        // Default the setting to the current system night mode
        if (!sharedPref.contains("useDarkTheme")) editor.putBoolean("useDarkTheme", isDarkThemeEnabled)
        // The editor is applied even when nothing was put, so an existing choice is never
        // overwritten.
        editor.apply()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.setting, rootKey)
    }

    override fun onPause() {
        super.onPause()
        preferenceScreen.preferenceManager?.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(
            this
        )
    }

    /**
     * Both paths return false, so the click is reported as not consumed and normal preference
     * handling still runs.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "mediationDebugger" -> {
                AppLovinSdk.getInstance(requireContext()).showMediationDebugger()
                return false
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause limits theme changes to while the screen
        // is visible.
        preferenceScreen.preferenceManager?.sharedPreferences?.registerOnSharedPreferenceChangeListener(
            this
        )
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Runs for every changed key, not only "useDarkTheme"; a null preferences object or
        // missing value counts as false and selects MODE_NIGHT_NO.
        val isDarkThemeEnabled = sharedPreferences?.getBoolean("useDarkTheme", false) ?: false
        AppCompatDelegate.setDefaultNightMode(
            if (isDarkThemeEnabled) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
