/*
 * Robolectric tests that start MainActivity with a page as its home page, served by
 * ContentServerRule from JSON each test writes, and check the rendered widgets, navigation,
 * outside links, ad slots, interstitial timing and the error state. Each test writes its keys into
 * the "config" preferences before MainActivity starts, and the server must be started before the
 * page URL is loaded. The tests drive the main looper with AppRunner.runUntil and read results
 * from visible texts, the flattened view tree, the current fragment and the AdStandIns counters.
 * reset() clears AdStandIns after each test so counts never carry into the next one.
 */
package com.elvarex.gorilla.tag.wallpapers

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenActivity
import com.elvarex.gorilla.tag.wallpapers.ui.live_wallpaper.LiveWallpaperFragment
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity
import com.elvarex.gorilla.tag.wallpapers.ui.music.MusicFragment
import com.elvarex.gorilla.tag.wallpapers.ui.page.PageFragment
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperFragment
import com.elvarex.gorilla.tag.wallpapers.ui.web.WebFragment
import com.google.android.gms.ads.AdView
import com.google.android.material.button.MaterialButton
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
import org.robolectric.annotation.Config
import standins.AdStandIns
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PageScreenTest {
    /**
     * Each test adds files with file() and calls start() before MainActivity loads, since page
     * JSON embeds server.baseUrl.
     */
    @get:Rule val server = ContentServerRule()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test so counters such as interstitialsShown begin fresh in the next test.
     */
    @After
    fun reset() = AdStandIns.reset()

    /** Main with the page at url as its home page. */
    private fun mainWithPage(url: String, extra: String = "{}"): MainActivity {
        // The keys are written before the activity starts, so MainActivity reads them when it
        // builds its home screen; extra defaults to an empty JSON object.
        config("homePageType" to "page", "homePageTitle" to "Sample", "homePageUrl" to url, "homePageExtra" to extra)
        return AppRunner.start(Intent(app, MainActivity::class.java)).get() as MainActivity
    }

    /**
     * Reads the whole decor view, so toolbar and ad container texts count as well as page texts.
     */
    private fun texts(main: MainActivity) = AppRunner.visibleTexts(main.window.decorView)

    /**
     * Depth-first, parent before children, in child order; a non-group view yields only itself. A
     * group holding two TextViews gives [group, text1, text2].
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The tall screen lets the RecyclerView lay out every page widget at once, so all rows are
     * attached and found by views().
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun theSamplePageRendersEveryWidgetAndItsAds() {
        // Copies the sample content into the server root before start; overwrite replaces any file
        // already there.
        File("stubs/content").copyRecursively(server.root, overwrite = true)
        server.start()
        config("safeMode" to false, "adPageEnable" to true, "adNetwork" to "applovin", "adBannerEnable" to true, "adBannerUnitId" to "b")
        val main = mainWithPage("${server.baseUrl}/pages/home.json")
        assertTrue(AppRunner.runUntil { "Welcome" in texts(main) })
        val list = main.findViewById<RecyclerView>(R.id.list)
        // The condition is never true, so this waits out the 2,000 limit, giving late rows and
        // images time to bind.
        AppRunner.runUntil(2_000) { false }
        // Only rows the RecyclerView has attached appear here, which is why the tall qualifier
        // matters.
        val all = views(list)
        assertTrue(all.any { it is CardView })
        assertTrue(all.any { it is MaterialButton && it.text == "Music" })
        assertTrue(texts(main).containsAll(listOf("Welcome", "About this app", "Tap to play", "Music", "Live")))
        val welcome = all.filterIsInstance<TextView>().first { it.text == "Welcome" }
        assertTrue(welcome.typeface != null)
        // the three page ad slots and the bottom banner hold ads
        assertTrue(AppRunner.runUntil { texts(main).count { it == "Ad" } >= 3 })
        // Exactly one child in the bottom container: the banner enabled by adBannerEnable.
        assertEquals(1, main.findViewById<ViewGroup>(R.id.ad_container).childCount)
    }

    @Test
    fun aNavigateClickOfEachTypeReachesItsScreenAndOpenUrlOpensOutside() {
        // Each navigate type is paired with the fragment class it must open.
        val targets = listOf("page" to PageFragment::class.java, "wallpaper" to WallpaperFragment::class.java,
            "live_wallpaper" to LiveWallpaperFragment::class.java, "music" to MusicFragment::class.java, "web" to WebFragment::class.java)
        // One Button per type, titled "T <type>" with a URL under the server, so the arguments can
        // be checked per type.
        val widgets = targets.joinToString(",") { (type, _) ->
            """{"type": "Button", "text": "$type", "navigate": {"type": "$type", "title": "T $type", "url": "${server.baseUrl}/$type.json"}}"""
        }
        server.file("p.json", """{"widgets": [$widgets,
            {"type": "Button", "text": "fullscreen", "navigate": {"type": "fullscreen", "title": "Full", "url": "${server.baseUrl}/f.html"}},
            {"type": "Text", "text": "out", "openUrl": {"url": "https://example.com/"}},
            {"type": "Text", "text": "app link", "openUrl": {"url": "no-such-app://open"}}]}""")
            .file("page.json", """{"widgets": []}""").start()
        val main = mainWithPage("${server.baseUrl}/p.json")
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Buttons match too, since MaterialButton is a TextView; the first match in tree order is
        // clicked.
        fun click(text: String) {
            AppRunner.runUntil { text in texts(main) }
            views(main.window.decorView).first { it is TextView && it.text == text }.performClick()
        }
        targets.forEach { (type, screen) ->
            click(type)
            // The type is the failure message, naming the target that did not open.
            assertTrue(type, AppRunner.runUntil { screen.isInstance(AppRunner.fragmentOf(main)) })
            val args = AppRunner.fragmentOf(main)!!.requireArguments()
            assertEquals(type, listOf("T $type", "${server.baseUrl}/$type.json"), listOf(args.getString("title"), args.getString("url")))
            nav.popBackStack()
            // Waiting for PageFragment again before the next round ensures its buttons are back on
            // screen.
            AppRunner.runUntil { AppRunner.fragmentOf(main) is PageFragment }
        }
        click("fullscreen")
        var started: Intent? = null
        // nextStartedActivity consumes the recorded intent, so it is kept in started as soon as it
        // appears.
        AppRunner.runUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertEquals(BrowserFullscreenActivity::class.java.name, started!!.component!!.className)
        assertEquals("${server.baseUrl}/f.html", started!!.getStringExtra("url"))
        click("out")
        AppRunner.runUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertEquals(listOf(Intent.ACTION_VIEW, "https://example.com/"), listOf(started!!.action, started!!.dataString))
        // a link that no installed app opens leaves the page as it is
        shadowOf(app).checkActivities(true)
        // Null means nothing reached the main thread's uncaught handler while the app link was
        // tapped.
        assertNull(uncaughtDuring {
            click("app link")
            AppRunner.runUntil(500) { false }
        })
        assertTrue(AppRunner.fragmentOf(main) is PageFragment)
    }

    @Test
    fun returningToAPageReleasesTheAdsOfItsEarlierView() {
        // One Ad widget bound to the BANNER definition "top", plus a button leading away from the
        // page.
        server.file("p.json", """{"ads": {"top": {"type": "BANNER"}}, "widgets": [{"type": "Ad", "id": "top", "height": 50},
            {"type": "Button", "text": "more", "navigate": {"type": "page", "title": "More", "url": "${server.baseUrl}/more.json"}}]}""")
            .file("more.json", """{"widgets": []}""").start()
        // The bottom banner is on as well, so two AdViews show: the page slot and the banner.
        config("safeMode" to false, "adPageEnable" to true, "adNetwork" to "admob", "adBannerEnable" to true, "adBannerUnitId" to "b")
        val main = mainWithPage("${server.baseUrl}/p.json")
        assertTrue(AppRunner.runUntil { texts(main).count { it == "Ad" } == 2 })
        // The AdViews of the first view are kept so they can be checked after the page is rebuilt.
        val earlier = views(main.window.decorView).filterIsInstance<AdView>()
        assertEquals(2, earlier.size)
        views(main.window.decorView).first { it is TextView && it.text == "more" }.performClick()
        assertTrue(AppRunner.runUntil { AppRunner.fragmentOf(main)?.requireArguments()?.getString("title") == "More" })
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.popBackStack()
        // Returning rebuilds the page view, which again shows two ads.
        assertTrue(AppRunner.runUntil { texts(main).count { it == "Ad" } == 2 })
        // Both AdViews captured before leaving have no children left once the page is back.
        assertEquals(listOf(0, 0), earlier.map { it.childCount })
    }

    @Test
    fun theInterstitialAfterAClickWaitsForItsDelay() {
        // A single button whose navigate leads to WebFragment, the point at which an interstitial
        // may show.
        server.file("p.json", """{"widgets": [{"type": "Button", "text": "go", "navigate": {"type": "web", "title": "W", "url": "u"}}]}""").start()
        config("safeMode" to false, "adInterstitialRandomNum" to 101, "adInterstitialUnitId" to "i", "adNetwork" to "admob")
        // Two rounds: a last click stamped now falls inside the 30 delay and shows nothing; one
        // stamped 0 lies far behind it and shows one interstitial.
        listOf(System.currentTimeMillis() to 0, 0L to 1).forEach { (lastClick, shown) ->
            AdStandIns.reset()
            // The value is a Long, so config() stores it with putLong.
            config("adInterstitialLastClick" to lastClick)
            // The delay comes from the page's extra JSON, not from the config preferences.
            val main = mainWithPage("${server.baseUrl}/p.json", """{"adInterstitialAfterClickDelay": 30}""")
            AppRunner.runUntil { "go" in texts(main) }
            views(main.window.decorView).first { it is TextView && it.text == "go" }.performClick()
            assertTrue(AppRunner.runUntil { AppRunner.fragmentOf(main) is WebFragment })
            assertEquals(shown, AdStandIns.interstitialsShown)
        }
    }

    /**
     * The server has no missing.json, so the page load fails.
     */
    @Test
    fun aPageThatFailsShowsTheErrorAndStopsLoading() {
        server.start()
        val main = mainWithPage("${server.baseUrl}/missing.json")
        val error = main.findViewById<TextView>(R.id.txt_error)
        assertTrue(AppRunner.runUntil { error.visibility == View.VISIBLE })
        assertTrue(error.text.isNotEmpty())
        // Both the pull-to-refresh spinner and the progress view must be stopped after the
        // failure.
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing)
        assertEquals(View.GONE, main.findViewById<View>(R.id.progress).visibility)
    }
}
