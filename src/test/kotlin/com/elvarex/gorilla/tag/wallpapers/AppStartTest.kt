package com.elvarex.gorilla.tag.wallpapers

import androidx.appcompat.app.AppCompatActivity
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity
import com.elvarex.gorilla.tag.wallpapers.ui.page.PageFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val server = ContentServerRule()

    private fun serve(validInstallSource: String) {
        server.file("1/release.config.json", """{"default": {"safeMode": false, "validInstallSource": "$validInstallSource",
                "adNetwork": "admob", "adConsent": "none", "adBannerEnable": true, "adBannerUnitId": "banner",
                "homePageType": "page", "homePageTitle": "Start", "homePageUrl": "${server.baseUrl}/home.json",
                "enableDrawer": true, "drawerMenu": [{"name": "One", "pageType": "web", "pageUrl": "u"}, {"name": "Two", "pageType": "music", "pageUrl": "u"}]}}""")
            .file("home.json", """{"widgets": [{"type": "Text", "text": "Hello"}]}""").start()
    }

    @Test
    fun launcherGoesThroughTheSplashToTheConfiguredHomePageAndDrawer() {
        serve("sideload")
        val main = AppRunner.settle(AppRunner.launch().get()) as MainActivity
        assertTrue(AppRunner.runUntil { "Hello" in AppRunner.visibleTexts(main.window.decorView) })
        assertTrue(AppRunner.fragmentOf(main) is PageFragment)
        assertEquals("Start", (main as AppCompatActivity).supportActionBar!!.title)
        assertEquals(2, main.findViewById<RecyclerView>(R.id.drawer_list).adapter!!.itemCount)
        assertFalse(ConfigRepository(RuntimeEnvironment.getApplication()).isSafeMode)
    }

    @Test
    fun anInstallSourceTheConfigDoesNotAcceptTurnsSafeModeOnAndStillReachesMain() {
        serve("com.android.vending")
        val main = AppRunner.settle(AppRunner.launch("org.example.store").get())
        assertTrue(main is MainActivity)
        val config = ConfigRepository(RuntimeEnvironment.getApplication())
        assertTrue(config.isSafeMode)
        assertFalse(config.adBannerEnable)
    }
}
