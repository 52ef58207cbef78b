/*
 * Drives the web page, the fullscreen browser and the fullscreen video screens under Robolectric.
 * Each test first writes settings with config, then starts the screen with AppRunner and checks
 * what it loads, shows and launches. AppRunner.runUntil runs the main looper until a condition
 * holds, and ContentServerRule serves the localhost pages the screens point at. AdStandIns counts
 * the interstitials shown and is reset after each test. The request helper builds the
 * WebResourceRequest that tests hand straight to the WebView's client to imitate tapping a link.
 */
package com.elvarex.gorilla.tag.wallpapers

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenActivity
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity
import com.elvarex.gorilla.tag.wallpapers.ui.page.JsonView
import com.elvarex.gorilla.tag.wallpapers.ui.page.WidgetListAdapter
import com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen.VideoFullscreenActivity
import com.elvarex.gorilla.tag.wallpapers.ui.web.WebFragment
import com.google.android.exoplayer2.ui.PlayerView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standins.AdStandIns

@RunWith(RobolectricTestRunner::class)
class WebAndFullscreenTest {
    @get:Rule val server = ContentServerRule()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() = AdStandIns.reset()

    /**
     * A main-frame GET with a gesture and no headers; only the URL differs between calls, so
     * different outcomes in the tests come from the URL alone.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theWebPageLoadsItsUrlWithItsTitleOpensLinksOutsideAndShowsTheBanner() {
        // Safe mode off, an admob banner, and a web home page whose extra is an empty JSON object.
        config("safeMode" to false, "adBannerEnable" to true, "adNetwork" to "admob", "adBannerUnitId" to "b",
            "homePageType" to "web", "homePageTitle" to "About", "homePageUrl" to "http://localhost:8765/about.html", "homePageExtra" to "{}")
        val main = AppRunner.start(Intent(app, MainActivity::class.java)).get() as MainActivity
        // The home fragment is attached asynchronously, so the looper runs until it is in place
        // before the WebView is looked up.
        AppRunner.runUntil { AppRunner.fragmentOf(main) is WebFragment }
        val web = main.findViewById<WebView>(R.id.web)
        // runUntil returns whether the condition came true, so wrapping it in assertTrue fails the
        // test on timeout instead of letting it go on.
        assertTrue(AppRunner.runUntil { shadowOf(web).lastLoadedUrl == "http://localhost:8765/about.html" })
        assertEquals("About", main.supportActionBar!!.title)
        // One child in the ad container means the banner was added.
        assertTrue(AppRunner.runUntil { main.findViewById<ViewGroup>(R.id.ad_container).childCount == 1 })

        val client = shadowOf(web).webViewClient
        // An https link is taken by the client (true) and turned into an ACTION_VIEW intent, which
        // is read back from the activity's started list.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://example.com/more")))
        val outside = shadowOf(main).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://example.com/more"), listOf(outside.action, outside.dataString))
        // about:blank is left to the WebView (false) and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(web, request("about:blank")))
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theFullscreenBrowserLoadsItsUrlShowsTimedInterstitialsAndWalksBackThroughItsHistory() {
        // A zero delay and a 100 ms period keep the timer quick enough for the short waits below.
        config("safeMode" to false, "adNetwork" to "applovin", "adInterstitialUnitId" to "i",
            "adInterstitialBrowserFullscreenRandomNum" to 101, "adInterstitialBrowserFullscreenDelay" to 0L, "adInterstitialBrowserFullscreenPeriod" to 100L)
        val intent = Intent(app, BrowserFullscreenActivity::class.java).putExtra("title", "Full").putExtra("url", "http://localhost:8765/a.html")
        // java.util.Timer names its threads Timer-N, so the difference between the sets taken
        // before and after start isolates the threads this screen created.
        val timers = { Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet() }
        val before = timers()
        val controller = AppRunner.start(intent)
        val browser = controller.get() as BrowserFullscreenActivity
        val web = browser.findViewById<WebView>(R.id.web)
        assertEquals("http://localhost:8765/a.html", shadowOf(web).lastLoadedUrl)

        // The helper is set asynchronously, so the test waits for it before collecting the new
        // timer threads.
        assertTrue(AppRunner.runUntil { browser.adInterstitialHelper != null })
        val adTimers = timers() - before
        assertTrue(adTimers.isNotEmpty())
        // A condition that never holds just runs the looper for 500 ms so timer ticks can pass.
        AppRunner.runUntil(500) { false }
        // A touch followed by a link load imitates a user navigating; the test expects exactly one
        // interstitial from it.
        val down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        web.dispatchTouchEvent(down)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("http://localhost:8765/b.html"))
        assertTrue(AppRunner.runUntil { AdStandIns.interstitialsShown == 1 })

        // the page the link opened is in the WebView's history
        shadowOf(web).pushEntryToHistory("http://localhost:8765/a.html")
        shadowOf(web).pushEntryToHistory("http://localhost:8765/b.html")
        // With two history entries, the first back press calls goBack once and keeps the activity;
        // the second finishes it.
        browser.onBackPressedDispatcher.onBackPressed()
        assertFalse(browser.isFinishing)
        assertEquals(1, shadowOf(web).goBackInvocations)
        browser.onBackPressedDispatcher.onBackPressed()
        assertTrue(browser.isFinishing)
        // the ad timer ends with the screen
        controller.pause().stop().destroy()
        // join waits up to 2 s per thread, and every timer thread must be dead once the activity
        // is destroyed.
        assertTrue(adTimers.all { it.join(2_000); !it.isAlive })
    }

    @Test
    fun aVideoWidgetOpensTheFullscreenVideoWhichPlaysAfterTheInterstitial() {
        // With the random number at 101 and a unit id, the test expects the video to wait for one
        // interstitial.
        config("safeMode" to false, "adNetwork" to "admob", "adInterstitialUnitId" to "i", "adInterstitialRandomNum" to 101)
        val main = AppRunner.start(Intent(app, MainActivity::class.java)).get() as MainActivity
        // Builds a Video widget from JSON; clicking its thumbnail must start an activity whose Url
        // and UserAgent extras come from the widget.
        val video = JsonView.generateView(JSONObject("""{"type": "Video", "url": "http://localhost:8765/v.mp4", "userAgent": "Agent/1"}"""),
            null, FrameLayout(main), WidgetListAdapter.Module(activity = main, context = main))
        video.findViewById<ImageView>(R.id.thumbnail).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(listOf("http://localhost:8765/v.mp4", "Agent/1"), listOf(intent.getStringExtra("Url"), intent.getStringExtra("UserAgent")))

        // Starting the captured intent runs VideoFullscreenActivity with the widget's extras.
        val player = AppRunner.start(intent).get() as VideoFullscreenActivity
        val exo = player.findViewById<PlayerView>(R.id.video_player).player!!
        assertEquals("http://localhost:8765/v.mp4", exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Playback is expected only after the interstitial, so the count is exactly 1 and the
        // loading view is gone by then.
        assertTrue(AppRunner.runUntil { exo.playWhenReady })
        assertEquals(1, AdStandIns.interstitialsShown)
        assertEquals(View.GONE, player.findViewById<View>(R.id.loading_view).visibility)

        // The orientation icon requests sensor landscape, and the close icon finishes the
        // activity.
        player.findViewById<View>(R.id.exo_orientation_icon).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.requestedOrientation)
        player.findViewById<View>(R.id.exo_close_icon).performClick()
        assertTrue(player.isFinishing)
    }
}
