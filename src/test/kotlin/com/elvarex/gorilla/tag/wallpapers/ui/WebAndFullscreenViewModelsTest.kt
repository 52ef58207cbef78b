/*
 * Checks the view models behind the web page, the fullscreen browser and the fullscreen video
 * against settings written with config. WebViewModel exposes its title and url arguments and a
 * bottom banner state. BrowserFullscreenViewModel emits a load URL and an optional interstitial
 * timer command. VideoFullscreenViewModel emits StartVideo either after the interstitial is
 * dismissed or at once. Commands are read one at a time with next(), and null means nothing was
 * emitted.
 */
package com.elvarex.gorilla.tag.wallpapers.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.elvarex.gorilla.tag.wallpapers.config
import com.elvarex.gorilla.tag.wallpapers.current
import com.elvarex.gorilla.tag.wallpapers.next
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenViewModel
import com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen.VideoFullscreenViewModel
import com.elvarex.gorilla.tag.wallpapers.ui.web.WebViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebAndFullscreenViewModelsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val repository = ConfigRepository(context)
    /**
     * Shared arguments for the web and browser view models.
     */
    private val args = SavedStateHandle(mapOf("title" to "About", "url" to "http://localhost/about.html"))

    @Test
    fun webPageShowsItsArgumentsAndTheBannerOnlyOutOfSafeMode() {
        config("safeMode" to false, "adBannerEnable" to true, "adNetwork" to "admob", "adBannerUnitId" to "banner", "adKeywords" to "a,b")
        val web = WebViewModel(args, repository)
        assertEquals("About", web.title.current())
        assertEquals("http://localhost/about.html", web.url.current())
        // The keywords are split on the comma.
        assertEquals(WebViewModel.BottomAdState("admob", "banner", listOf("a", "b")), web.bottomAd.current())

        config("safeMode" to true)
        // Safe mode alone removes the banner, leaving null.
        assertNull(WebViewModel(args, repository).bottomAd.current())
    }

    @Test
    fun fullscreenBrowserLoadsItsUrlAndStartsTheInterstitialTimerWhenEnabled() {
        config("safeMode" to false, "adInterstitialBrowserFullscreenRandomNum" to 101, "adNetwork" to "applovin",
            "adInterstitialUnitId" to "inter", "adInterstitialBrowserFullscreenDelay" to 5000L, "adInterstitialBrowserFullscreenPeriod" to 30000L)
        val browser = BrowserFullscreenViewModel(args, repository)
        // loadWeb carries the url argument.
        assertEquals("http://localhost/about.html", browser.loadWeb.current())
        val timer = browser.viewCommand.next() as BrowserFullscreenViewModel.ViewCommand.LoadAdInterstitialTimer
        // The timer command passes the network, unit, delay and period through unchanged.
        assertEquals(listOf("applovin", "inter", 5000L, 30000L), listOf(timer.adNetwork, timer.unitId, timer.delay, timer.period))

        config("adInterstitialBrowserFullscreenRandomNum" to 0)
        // With the random number at 0, no timer command is emitted.
        assertNull(BrowserFullscreenViewModel(args, repository).viewCommand.next())
    }

    @Test
    fun fullscreenVideoStartsAfterTheInterstitialWhenEnabledAndAtOnceOtherwise() {
        config("safeMode" to false, "adInterstitialRandomNum" to 101, "adNetwork" to "admob", "adInterstitialUnitId" to "inter")
        val video = VideoFullscreenViewModel(repository)
        // The interstitial is requested on demand, and its dismissal then emits StartVideo.
        video.loadInterstitialAd()
        val ad = video.viewCommand.next()
        assertTrue(ad is VideoFullscreenViewModel.ViewCommand.LoadInterstitial)
        assertEquals("inter", (ad as VideoFullscreenViewModel.ViewCommand.LoadInterstitial).unitId)
        video.onInterstitialAdDismissed()
        assertEquals(VideoFullscreenViewModel.ViewCommand.StartVideo, video.viewCommand.next())

        config("safeMode" to true)
        VideoFullscreenViewModel(repository).apply {
            loadInterstitialAd()
            // In safe mode the request skips the ad and emits StartVideo at once.
            assertEquals(VideoFullscreenViewModel.ViewCommand.StartVideo, viewCommand.next())
        }
    }
}
