/*
 * Robolectric tests of the start path: Application setup of push and ad ids, the launcher going
 * through SplashActivity to MainActivity, and the config fetched from the content server deciding
 * safe mode, ad SDKs, consent and the home page. serve() writes the config file and a one-text
 * home page and starts the server; tests add config entries as extra strings and set AdStandIns
 * flags before launching. AppRunner.settle follows the splash until it yields the activity that
 * stays. reset() runs before each test so counters start at zero.
 */
package com.elvarex.gorilla.tag.wallpapers

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.sdk.AppLovinSdk
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity
import com.elvarex.gorilla.tag.wallpapers.ui.page.PageFragment
import com.elvarex.gorilla.tag.wallpapers.ui.splash.SplashActivity
import com.onesignal.OneSignal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standins.AdStandIns

@RunWith(RobolectricTestRunner::class)
class StartAndSplashTest {
    @get:Rule val server = ContentServerRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter builds a new ConfigRepository on each use, so it reflects whatever was stored last.
     */
    private val config get() = ConfigRepository(app)

    @Before
    fun reset() = AdStandIns.reset()

    /**
     * Each extra string is appended after ", " inside the default object, so serve(""""a": 1"""")
     * ends the object with ..., "a": 1}}.
     */
    private fun serve(vararg extra: String, validInstallSource: String = "sideload") {
        server.file("1/release.config.json", """{"default": {"safeMode": false, "validInstallSource": "$validInstallSource",
                "adNetwork": "applovin", "adKeywords": "k1,k2", "adBannerEnable": true, "adBannerUnitId": "banner",
                "homePageType": "page", "homePageTitle": "Start", "homePageUrl": "${server.baseUrl}/home.json",
                "enableDrawer": true, "drawerMenu": [{"name": "One", "pageType": "web", "pageUrl": "u"}, {"name": "Two", "pageType": "music", "pageUrl": "u"}]
                ${extra.joinToString("") { ", $it" }}}}""")
            .file("home.json", """{"widgets": [{"type": "Text", "text": "Hello"}]}""").start()
    }

    @Test
    fun appStartSetsUpPushAndHandsTheSavedAdIdsToTheAdSdks() {
        // Push setup has run during Application start, before any test code.
        assertEquals(app.getString(R.string.default_onesignal_app_id), OneSignal.appId)
        assertEquals(app.packageName, OneSignal.tags["package"])
        // Re-read on each call so values written by the fetch are seen.
        fun metaData() = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        assertEquals(app.getString(R.string.default_admob_app_id), metaData().getString("com.google.android.gms.ads.APPLICATION_ID"))

        serve(""""admobAppId": "fetched-admob", "applovinSdkKey": "fetched-applovin"""")
        // The fetch writes the fetched ids into the application meta-data the ad SDKs read.
        runBlocking { config.fetchConfig() }
        assertEquals("fetched-admob", metaData().getString("com.google.android.gms.ads.APPLICATION_ID"))
        assertEquals("fetched-applovin", metaData().getString("applovin.sdk.key"))
    }

    @Test
    fun launcherGoesThroughTheSplashToTheConfiguredHomePageAndDrawer() {
        serve()
        // settle runs from the splash through to the activity that remains.
        val main = AppRunner.settle(AppRunner.launch().get()) as MainActivity
        assertTrue(AppRunner.runUntil { "Hello" in AppRunner.visibleTexts(main.window.decorView) })
        assertTrue(AppRunner.fragmentOf(main) is PageFragment)
        assertEquals("Start", (main as AppCompatActivity).supportActionBar!!.title)
        // Two drawer entries, one per item of drawerMenu.
        assertEquals(2, main.findViewById<RecyclerView>(R.id.drawer_list).adapter!!.itemCount)
        assertFalse(config.isSafeMode)
        // Only the configured network is initialised.
        assertEquals(setOf("applovin"), AdStandIns.initialised)
        assertEquals("max", AppLovinSdk.getInstance(app).mediationProvider)
        // adKeywords "k1,k2" is split at the comma into two keywords.
        assertEquals(listOf("k1", "k2"), AppLovinSdk.getInstance(app).targetingData.keywords)
    }

    @Test
    fun anInstallSourceTheConfigDoesNotAcceptTurnsSafeModeOnAndStillReachesMain() {
        // The accepted install source differs from the one the launch reports below.
        serve(validInstallSource = "com.android.vending")
        assertTrue(AppRunner.settle(AppRunner.launch("org.example.store").get()) is MainActivity)
        assertTrue(config.isSafeMode)
        // Safe mode also turns the banner off and keeps every ad SDK uninitialised.
        assertFalse(config.adBannerEnable)
        assertEquals(setOf<String>(), AdStandIns.initialised)
    }

    @Test
    fun withTheContentServerDownTheAppStillReachesMainOnItsStoredConfig() {
        // The server is never started, so the fetch fails and startup runs on what is stored.
        assertTrue(AppRunner.settle(AppRunner.launch().get()) is MainActivity)
        assertTrue(config.isSafeMode)
    }

    @Test
    fun aStoredDarkThemeStartsInNightMode() {
        // commit writes at once, so the splash sees the value when it is created.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("useDarkTheme", true).commit()
        // Creating the splash alone is enough to apply the stored theme.
        Robolectric.buildActivity(SplashActivity::class.java).create()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // This class has no @After for night mode, so the test restores it itself.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun theSplashInterstitialShowsAndMainFollowsItsDismissal() {
        serve(""""adConsent": "applovin", "adInterstitialSplashRandomNum": 101, "adInterstitialUnitId": "splash"""")
        val splash = AppRunner.launch().get() as SplashActivity
        assertTrue(AppRunner.settle(splash) is MainActivity)
        assertEquals(1, AdStandIns.interstitialsShown)
    }

    @Test
    fun theAppLovinConsentDialogIsShownOnceAndMainFollows() {
        // Set before launch so the consent check sees a dialog that applies.
        AdStandIns.appLovinConsentDialogState = "APPLIES"
        serve(""""adConsent": "applovin"""")
        assertTrue(AppRunner.settle(AppRunner.launch().get()) is MainActivity)
        assertEquals(1, AdStandIns.consentFormsShown)
    }

    @Test
    fun aRequiredAdMobConsentFormIsShownAndMainFollows() {
        AdStandIns.consentFormAvailable = true
        AdStandIns.consentStatus = 2
        serve(""""adNetwork": "admob", "adConsent": "admob"""")
        assertTrue(AppRunner.settle(AppRunner.launch().get()) is MainActivity)
        assertEquals(setOf("admob"), AdStandIns.initialised)
        assertEquals(1, AdStandIns.consentFormsShown)
        // After the AdMob form, AppLovin's privacy settings also hold consent.
        assertTrue(com.applovin.sdk.AppLovinPrivacySettings.hasUserConsent(app))
    }
}
