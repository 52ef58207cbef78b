/*
 * Checks how ConfigRepository turns a fetched release config into stored settings. fetch serves a
 * body at 1/release.config.json, runs fetchConfig to completion and stops the server, so each call
 * is one isolated fetch. Values are read back through the repository and straight from the config
 * SharedPreferences. The first test covers the default object, the US object layered over it, and
 * the fallbacks for absent keys; the second covers failed fetches that keep earlier values.
 */
package com.elvarex.gorilla.tag.wallpapers.repositories

import android.content.Context
import com.elvarex.gorilla.tag.wallpapers.ContentServerRule
import com.elvarex.gorilla.tag.wallpapers.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryTest {
    @get:Rule val server = ContentServerRule()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val config = ConfigRepository(context)
    /**
     * A getter, so each read asks the context for the prefs again.
     */
    private val prefs get() = context.getSharedPreferences("config", Context.MODE_PRIVATE)

    private fun fetch(body: String) {
        // fetchConfig is a suspend function, so runBlocking waits until the stored values are
        // written.
        server.file("1/release.config.json", body).start()
        runBlocking { config.fetchConfig() }
        server.stop()
    }

    @Test
    fun defaultObjectIsAppliedWithFallbacksAndTheCountryOverridesOnlyItsKeys() {
        fetch(
            """{"default": {"safeMode": false, "adNetwork": "admob", "adBannerEnable": true, "adBannerUnitId": "banner",
                            "homePageType": "page", "homePageExtra": {"a": 1}, "drawerMenu": [{"name": "Home", "pageType": "web"}]},
                "US": {"adBannerUnitId": "us-banner", "adConsent": "admob"},
                "FR": {"adNetwork": "applovin"}}"""
        )
        assertFalse(config.isSafeMode)
        assertEquals("admob", config.adNetwork)
        assertTrue(config.adBannerEnable)
        // US overrides only adBannerUnitId and adConsent. The FR object is not applied here, so
        // adNetwork stays admob.
        assertEquals("us-banner", config.adBannerUnitId)
        assertEquals("admob", config.adConsent)
        assertEquals("page", config.homePageType)
        assertEquals("""{"a":1}""", config.homePageExtra)
        assertEquals("Home", config.drawerMenu.single().name)
        // A menu entry without pageExtra gets {}.
        assertEquals("{}", config.drawerMenu.single().pageExtra)
        // absent from "default": the fallbacks
        assertEquals("com.android.vending,com.google.android.feedback", config.validInstallSource)
        assertEquals("never", prefs.getString("showExtraAds", null))
        assertEquals(50, prefs.getInt("inAppReviewRandomNum", 0))
        assertEquals(10_000L, config.adInterstitialBrowserFullscreenPeriod)
        // The admob app id falls back to a string resource.
        assertEquals(context.getString(R.string.default_admob_app_id), prefs.getString("admobAppId", null))

        // a later default without the key resets it; a country without the key leaves it
        fetch("""{"default": {"safeMode": false}, "US": {"adNetwork": "admob"}}""")
        // Keys missing from the new default return to their fallbacks: an empty unit id and the
        // banner off.
        assertEquals("", config.adBannerUnitId)
        assertFalse(config.adBannerEnable)
        assertEquals("admob", config.adNetwork)
        // adConsent resets too, because the new US object no longer has it.
        assertEquals("", config.adConsent)
    }

    @Test
    fun aFailedFetchLeavesTheStoredValues() {
        fetch("""{"default": {"safeMode": false, "adNetwork": "admob", "adBannerUnitId": "banner"}}""")

        // A truncated body, a request with the server stopped, and a 404 after the served file is
        // deleted must all leave the values from the first fetch.
        fetch("""{"default": {"safeMode": true, "adNetwork": "applovin" """)
        runBlocking { config.fetchConfig() } // server down
        server.file("1/release.config.json", "not found").start()
        server.root.resolve("1/release.config.json").delete()
        runBlocking { config.fetchConfig() } // 404

        assertFalse(config.isSafeMode)
        assertEquals("admob", config.adNetwork)
        assertEquals("banner", config.adBannerUnitId)
    }
}
