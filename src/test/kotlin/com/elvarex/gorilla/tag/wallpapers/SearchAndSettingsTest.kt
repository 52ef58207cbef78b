/*
 * Robolectric tests of search and settings: a service started by MainActivity fetches the search
 * index into the "config" preferences, SearchActivity filters it by typed or spoken queries, and
 * the tapped result is handed back to MainActivity, which opens it. The settings screen is reached
 * from the main menu, switches the night mode and opens the ad mediation debugger. Results between
 * activities are delivered by hand with receiveResult, since the shadows only record started
 * activities. reset() restores the process-wide night mode so a dark theme set here does not leak
 * into other tests.
 */
package com.elvarex.gorilla.tag.wallpapers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity
import com.elvarex.gorilla.tag.wallpapers.ui.search.SearchActivity
import com.elvarex.gorilla.tag.wallpapers.ui.setting.SettingFragment
import com.elvarex.gorilla.tag.wallpapers.ui.web.WebFragment
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import standins.AdStandIns

@RunWith(RobolectricTestRunner::class)
class SearchAndSettingsTest {
    @get:Rule val server = ContentServerRule()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        AdStandIns.reset()
        // The default night mode is static in AppCompatDelegate and outlives the activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun main() = AppRunner.start(Intent(app, MainActivity::class.java)).get() as MainActivity

    @Test
    fun searchFindsCachedPagesByVoiceOrTypingAndOpensTheTappedOneInMain() {
        // The first entry has an image and a web type; the second has no image, which changes how
        // its row is built.
        server.file("search.json", """[{"image": "${server.baseUrl}/i.png", "type": "web", "title": "Forest walk", "url": "${server.baseUrl}/forest.html"},
                                       {"type": "page", "title": "Jungle", "url": "u"}]""").start()
        config("searchEnable" to true, "searchUrl" to "${server.baseUrl}/search.json")
        val main = main()
        // Robolectric records started services without running them, so the service MainActivity
        // started is run here.
        AppRunner.runService(shadowOf(app).nextStartedService)
        // searchData appears in the preferences only after the service has stored the fetched
        // index.
        assertTrue(AppRunner.runUntil { app.getSharedPreferences("config", Context.MODE_PRIVATE).contains("searchData") })

        shadowOf(main).clickMenuItem(R.id.search)
        // The search request's intent is kept so the result can later be delivered against it.
        val searchIntent = shadowOf(main).nextStartedActivityForResult
        val search = AppRunner.start(searchIntent.intent).get() as SearchActivity
        val query = search.findViewById<EditText>(R.id.search_query)
        val list = search.findViewById<RecyclerView>(R.id.list)
        // An empty query lists nothing.
        query.setText("")
        AppRunner.runUntil { list.adapter!!.itemCount == 0 }
        // Neither title holds a capital E, so both rows showing means matching ignores case.
        query.setText("E")
        assertTrue(AppRunner.runUntil { list.childCount == 2 })
        assertNotNull(list.getChildAt(0).findViewById<ImageView>(R.id.image))
        // The row for the entry without an image has no ImageView at all, not just an empty one.
        assertNull(list.getChildAt(1).findViewById<ImageView>(R.id.image))

        shadowOf(search).clickMenuItem(R.id.mic)
        val speech = shadowOf(search).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        // The recognizer's answer is delivered by hand; its first result becomes the query.
        shadowOf(search).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("forest")))
        assertEquals("forest", query.text.toString())
        // "forest" matches only "Forest walk".
        assertTrue(AppRunner.runUntil { list.childCount == 1 })
        assertEquals("Forest walk", list.getChildAt(0).findViewById<TextView>(R.id.txtTitle).text.toString())

        list.getChildAt(0).performClick()
        assertTrue(AppRunner.runUntil { search.isFinishing })
        // The search activity's result code and intent are forwarded to main, which then
        // navigates.
        shadowOf(main).receiveResult(searchIntent.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertTrue(AppRunner.runUntil { AppRunner.fragmentOf(main) is WebFragment })
        // The toolbar title comes from the tapped entry.
        assertEquals("Forest walk", main.supportActionBar!!.title)
    }

    @Test
    fun voiceSearchWithoutARecognizerSaysSo() {
        // With no activity to resolve the speech intent, starting it throws, and the screen must
        // answer with the failed_to_use_mic toast.
        shadowOf(app).checkActivities(true)
        val search = AppRunner.start(Intent(app, SearchActivity::class.java)).get()
        shadowOf(search).clickMenuItem(R.id.mic)
        assertEquals(app.getString(R.string.failed_to_use_mic), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsOpenFromMainSwitchTheDarkThemeAndOpenTheMediationDebugger() {
        val main = main()
        shadowOf(main).clickMenuItem(R.id.setting)
        assertTrue(AppRunner.runUntil { AppRunner.fragmentOf(main) is SettingFragment })
        val settings = AppRunner.fragmentOf(main) as PreferenceFragmentCompat
        assertEquals(app.getString(R.string.setting), main.supportActionBar!!.title)
        val dark = settings.findPreference<SwitchPreferenceCompat>("useDarkTheme")!!
        dark.performClick()
        // The expected mode follows the switch's state after the click, so the check holds
        // whatever the stored value was before.
        val mode = if (dark.isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
        settings.findPreference<androidx.preference.Preference>("mediationDebugger")!!.performClick()
        assertEquals(1, AdStandIns.mediationDebuggerShown)
    }
}
