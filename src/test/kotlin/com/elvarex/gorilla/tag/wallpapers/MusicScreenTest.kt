/*
 * Checks the music home screen: rows built from a JSON list of title and url items, playback
 * through JcPlayerView when a row is tapped, and lists that are empty or missing. musicScreen
 * passes the music home page and an interstitial setup to config, starts MainActivity and waits
 * until MusicFragment shows. AdStandIns is reset after each test, so the ad counts start at zero.
 */
package com.elvarex.gorilla.tag.wallpapers

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.jean.jcplayer.view.JcPlayerView
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity
import com.elvarex.gorilla.tag.wallpapers.ui.music.MusicFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standins.AdStandIns

@RunWith(RobolectricTestRunner::class)
class MusicScreenTest {
    @get:Rule val server = ContentServerRule()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() = AdStandIns.reset()

    private fun musicScreen(url: String): MainActivity {
        // An adInterstitialRandomNum of 101, with an interstitial unit set, is what lets the first
        // tap in the test below show an interstitial.
        config("homePageType" to "music", "homePageTitle" to "Tunes", "homePageUrl" to url, "homePageExtra" to "{}",
            "safeMode" to false, "adNetwork" to "admob", "adInterstitialRandomNum" to 101, "adInterstitialUnitId" to "i")
        val main = AppRunner.start(Intent(app, MainActivity::class.java)).get() as MainActivity
        assertTrue(AppRunner.runUntil { AppRunner.fragmentOf(main) is MusicFragment })
        return main
    }

    @Test
    fun theListShowsItsTitlesAndATapPlaysThatItemAfterTheInterstitial() {
        val tunes = listOf("Bell", "Chime").associateWith { "${server.baseUrl}/music/${it.lowercase()}.wav" }
        // Each track URL gets 1500 ms of media info in ShadowMediaPlayer, so the player can
        // prepare and play it.
        tunes.values.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(1500, 0)) }
        server.file("music.json", tunes.entries.joinToString(",", "[", "]") { """{"title": "${it.key}", "url": "${it.value}"}""" }).start()
        val main = musicScreen("${server.baseUrl}/music.json")
        val list = main.findViewById<RecyclerView>(R.id.list)
        assertTrue(AppRunner.runUntil { list.childCount == 2 })
        assertEquals(listOf("Bell", "Chime"), AppRunner.visibleTexts(list))
        val player = main.findViewById<JcPlayerView>(R.id.jcplayer)
        // The player's first child is read as the title of the current track.
        fun playing() = (player.getChildAt(0) as TextView).text.toString()

        list.getChildAt(0).performClick()
        assertTrue(AppRunner.runUntil { playing() == "Bell" })
        assertEquals(1, AdStandIns.interstitialsShown)
        // The second tap switches to the other track; the interstitial count is not checked again.
        list.getChildAt(1).performClick()
        assertTrue(AppRunner.runUntil { playing() == "Chime" })
    }

    @Test
    fun anEmptyOrFailedListShowsNoRowsAndNoCrash() {
        server.file("empty.json", "[]").start()
        // A list that is empty and a list the server does not have (missing.json is never written)
        // must both end with no rows. runUntil with a false condition simply gives each load one
        // second.
        listOf("${server.baseUrl}/empty.json", "${server.baseUrl}/missing.json").forEach { url ->
            val main = musicScreen(url)
            AppRunner.runUntil(1_000) { false }
            assertEquals(0, main.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
        }
    }
}
