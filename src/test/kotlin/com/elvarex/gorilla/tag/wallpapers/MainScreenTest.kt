/*
 * Checks how MainActivity routes from config. The home page type picks the first screen and its
 * title, and drawer menu items open a fragment, a fullscreen browser activity, a custom tab or a
 * plain browser. main starts a new MainActivity on each call, so every loop pass sees the config
 * set just before it. Screens are compared by class, using fragmentOf to read the navigation
 * host's current fragment.
 */
package com.elvarex.gorilla.tag.wallpapers

import android.content.Intent
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenActivity
import com.elvarex.gorilla.tag.wallpapers.ui.home.HomeFragment
import com.elvarex.gorilla.tag.wallpapers.ui.live_wallpaper.LiveWallpaperFragment
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity
import com.elvarex.gorilla.tag.wallpapers.ui.music.MusicFragment
import com.elvarex.gorilla.tag.wallpapers.ui.page.PageFragment
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperFragment
import com.elvarex.gorilla.tag.wallpapers.ui.web.WebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val server = ContentServerRule()
    private val app = RuntimeEnvironment.getApplication()

    private fun main() = AppRunner.start(Intent(app, MainActivity::class.java)).get() as MainActivity

    @Test
    fun theConfiguredHomePageTypeOpensItsScreenWithItsTitle() {
        server.file("home.json", """{"widgets": []}""").file("list.json", "[]").start()
        // An unknown type falls back to HomeFragment, and the title is then the app name instead
        // of homePageTitle.
        val screens = mapOf("page" to PageFragment::class.java, "wallpaper" to WallpaperFragment::class.java,
            "music" to MusicFragment::class.java, "web" to WebFragment::class.java, "unknown" to HomeFragment::class.java)
        screens.forEach { (type, screen) ->
            config("homePageType" to type, "homePageTitle" to "Home $type", "homePageUrl" to "${server.baseUrl}/home.json", "homePageExtra" to "{}")
            val main = main()
            // The type is passed as the assertion message, so a failure names the type that broke.
            assertTrue(type, AppRunner.runUntil(5_000) { screen.isInstance(AppRunner.fragmentOf(main)) })
            val title = (main as AppCompatActivity).supportActionBar!!.title.toString()
            assertEquals(type, if (type == "unknown") app.getString(R.string.app_name) else "Home $type", title)
        }
    }

    @Test
    fun theDrawerListsTheConfiguredItemsAndEachOpensItsPage() {
        server.file("p.json", """{"widgets": []}""").file("l.json", "[]").start()
        val items = listOf("page" to PageFragment::class.java, "wallpaper" to WallpaperFragment::class.java,
            "live_wallpaper" to LiveWallpaperFragment::class.java, "music" to MusicFragment::class.java, "web" to WebFragment::class.java)
        // Builds the drawerMenu JSON array with one item per type. The page item points at p.json
        // and every other item at l.json, so, for example, the music item's pageUrl ends in
        // /l.json.
        val menu = items.joinToString(",", "[", "]") { (type, _) ->
            """{"iconUrl": "${server.baseUrl}/i.png", "name": "$type", "pageType": "$type", "pageTitle": "T $type", "pageUrl": "${server.baseUrl}/${if (type == "page") "p.json" else "l.json"}"}"""
        }
        // Both drawer styles are checked. An item row has an R.id.image only when icons are on,
        // and rows are clicked only in the run with icons.
        listOf(true, false).forEach { withIcon ->
            config("enableDrawer" to true, "drawerWithIcon" to withIcon, "drawerMenu" to menu)
            val main = main()
            val list = main.findViewById<RecyclerView>(R.id.drawer_list)
            assertEquals(items.size, list.adapter!!.itemCount)
            assertEquals(withIcon, list.getChildAt(0).findViewById<ImageView>(R.id.image) != null)
            if (withIcon) items.forEachIndexed { i, (type, screen) ->
                list.getChildAt(i).performClick()
                assertTrue(type, AppRunner.runUntil(5_000) { screen.isInstance(AppRunner.fragmentOf(main)) })
                assertEquals("T $type", (main as AppCompatActivity).supportActionBar!!.title.toString())
            }
        }
    }

    @Test
    fun fullscreenCustomTabAndBrowserItemsStartTheirIntents() {
        // These three page types leave the current activity instead of opening a fragment, so what
        // they do is read from the intents they start.
        val menu = listOf("fullscreen", "customTabChrome", "browser").joinToString(",", "[", "]") {
            """{"name": "$it", "pageType": "$it", "pageTitle": "T $it", "pageUrl": "https://example.com/$it"}"""
        }
        config("enableDrawer" to true, "drawerMenu" to menu)
        val main = main()
        val list = main.findViewById<RecyclerView>(R.id.drawer_list)
        // Clicks row i and returns the next started intent; started!! fails the test if no intent
        // arrives within five seconds.
        fun open(i: Int): Intent {
            list.getChildAt(i).performClick()
            var started: Intent? = null
            AppRunner.runUntil(5_000) { shadowOf(main).nextStartedActivity?.also { started = it } != null }
            return started!!
        }
        val fullscreen = open(0)
        assertEquals(BrowserFullscreenActivity::class.java.name, fullscreen.component!!.className)
        assertEquals(listOf("T fullscreen", "https://example.com/fullscreen"), listOf(fullscreen.getStringExtra("title"), fullscreen.getStringExtra("url")))
        val tab = open(1)
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("https://example.com/customTabChrome", tab.dataString)
        // A custom tab is an ACTION_VIEW intent that carries the custom tabs session extra, and
        // the plain browser intent below lacks that extra.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
        val browser = open(2)
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.com/browser", browser.dataString)
        assertNull(browser.extras?.get("android.support.customtabs.extra.SESSION"))
        // with no app that opens the link, it stays unopened
        shadowOf(app).checkActivities(true)
        // checkActivities(true) makes Robolectric throw when no activity resolves a started
        // intent. uncaughtDuring is expected to give null, so the click must not let that error
        // escape.
        assertNull(uncaughtDuring {
            list.getChildAt(2).performClick()
            AppRunner.runUntil(500) { false }
        })
        assertNull(shadowOf(main).nextStartedActivity)
        assertNotNull(list)
    }
}
