/*
 * Checks, under Robolectric, how a page is loaded and shown. PageRepository reads page JSON served
 * by a local content server, PageViewModel reports progress and navigation as queued commands, and
 * JsonView builds widget views from JSON. The tests cover parsing and failure, layout params
 * chosen by the parent's type, click callbacks, and navigation behind an interstitial. Files must
 * be registered on the server, and the server started, before any URL under its base is fetched.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.SavedStateHandle
import com.elvarex.gorilla.tag.wallpapers.ContentServerRule
import com.elvarex.gorilla.tag.wallpapers.config
import com.elvarex.gorilla.tag.wallpapers.next
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.PageRepository
import com.elvarex.gorilla.tag.wallpapers.ui.page.PageViewModel.ViewCommand
import com.elvarex.gorilla.tag.wallpapers.waitFor
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PageTest {
    @get:Rule val server = ContentServerRule()
    private val repository = ConfigRepository(RuntimeEnvironment.getApplication())
    private val pages = PageRepository(repository)
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private val density get() = activity.resources.displayMetrics.density

    @Test
    fun pageIsReadWithItsFlexSettingsAdsAndWidgetsOrFails() {
        // Ad settings come from the app config, not from the page JSON, and the page is expected
        // to echo them back in adPageEnable, adNetwork and bannerUnitId.
        config("safeMode" to false, "adPageEnable" to true, "adNetwork" to "admob", "adBannerUnitId" to "banner")
        server.file("page.json", """{"title": "T", "flexDirection": "COLUMN", "ads": {"a": {"type": "MREC"}}, "widgets": [{"type": "Text"}]}""")
            .file("bad.json", "[]").start()
        val page = runBlocking { pages.getPage("${server.baseUrl}/page.json") }.getOrThrow()
        // The JSON sets only flexDirection, so WRAP, FLEX_START and STRETCH are the defaults the
        // page falls back to.
        assertEquals(listOf("T", "COLUMN", "WRAP", "FLEX_START", "STRETCH"),
            listOf(page.title, page.flexDirection, page.flexWrap, page.flexJustifyContent, page.flexAlignItems))
        assertEquals("MREC", page.ads.getJSONObject("a").getString("type"))
        assertEquals(1, page.widgets.length())
        assertEquals(listOf(true, "admob", "banner"), listOf(page.adPageEnable, page.adNetwork, page.bannerUnitId))

        // bad.json is served, but its top level is an array rather than an object, so getPage
        // returns a failed Result instead of throwing.
        assertTrue(runBlocking { pages.getPage("${server.baseUrl}/bad.json") }.isFailure)
        val viewModel = PageViewModel(SavedStateHandle(mapOf("url" to "${server.baseUrl}/missing.json")), pages, repository)
        // Loading starts on construction, so ShowLoading is already queued before any wait.
        assertEquals(ViewCommand.ShowLoading, viewModel.viewCommand.next())
        var loading: ViewCommand? = null
        // next() gives null while no command is pending, so this polls until the missing file's
        // request ends and keeps the first command that arrives.
        waitFor { viewModel.viewCommand.next()?.also { loading = it } != null }
        assertEquals(ViewCommand.HideLoading, loading)
        assertTrue(viewModel.viewCommand.next() is ViewCommand.ShowError)
    }

    @Test
    fun jsonViewBuildsEveryWidgetTypeWithItsParentsLayoutParams() {
        val module = WidgetListAdapter.Module(context = activity)
        val root = LinearLayout(activity)
        // Containers list their children under "childrens", while Card takes one object under
        // "children"; Video and Ad both come back as FrameLayout wrappers.
        val json = JSONObject("""{"type": "LinearLayout", "orientation": "HORIZONTAL", "childrens": [
            {"type": "View", "width": 10, "height": "MATCH_PARENT", "margin": 2},
            {"type": "FrameLayout", "childrens": [{"type": "Text", "text": "in frame", "style": "Headline5", "font": "dejavu_sans"}]},
            {"type": "Card", "radius": 4, "children": {"type": "Image", "url": "http://localhost/x.jpg", "gravity": "CENTER"}},
            {"type": "Button", "text": "Go", "cornerRadius": 8},
            {"type": "Video", "url": "http://localhost/v.mp4"},
            {"type": "Ad", "id": "none"}]}""")
        // With no existing view and root as the parent, generateView creates the tree and gives
        // each child layout params of its own parent's type.
        val row = JsonView.generateView(json, null, root, module) as LinearLayout
        assertEquals(LinearLayout.HORIZONTAL, row.orientation)
        val children = (0 until row.childCount).map { row.getChildAt(it) }
        assertEquals(listOf(View::class.java, FrameLayout::class.java, CardView::class.java, MaterialButton::class.java, FrameLayout::class.java, FrameLayout::class.java),
            children.map { it.javaClass })
        children.forEach { assertTrue(it.layoutParams is LinearLayout.LayoutParams) }
        val spacer = children[0].layoutParams as LinearLayout.LayoutParams
        // Numbers are dp: width 10 becomes (10 * density).toInt() px, "MATCH_PARENT" maps to the
        // constant, and a single margin value also sets leftMargin.
        assertEquals(listOf((10 * density).toInt(), LinearLayout.LayoutParams.MATCH_PARENT, (2 * density).toInt()),
            listOf(spacer.width, spacer.height, spacer.leftMargin))
        val text = (children[1] as FrameLayout).getChildAt(0) as TextView
        assertEquals("in frame", text.text.toString())
        assertTrue(text.layoutParams is FrameLayout.LayoutParams)
        assertTrue((children[2] as CardView).getChildAt(0) is ImageView)
        assertEquals("Go", (children[3] as MaterialButton).text.toString())

        // Reuse path: an inflated item that already holds FlexboxLayoutManager params is passed as
        // the existing view, with no parent.
        val item = activity.layoutInflater.inflate(com.elvarex.gorilla.tag.wallpapers.R.layout.widget_text, root, false)
        item.layoutParams = FlexboxLayoutManager.LayoutParams(0, 0)
        JsonView.generateView(JSONObject("""{"type": "Text", "width": "MATCH_PARENT"}"""), item, null, module)
        // The existing params type is kept, and only its width changes, here to MATCH_PARENT.
        assertTrue(item.layoutParams is FlexboxLayoutManager.LayoutParams)
        assertEquals(FlexboxLayoutManager.LayoutParams.MATCH_PARENT, item.layoutParams.width)
    }

    @Test
    fun aWidgetClickDeliversItsActionAndPayload() {
        val clicks = mutableListOf<Pair<String, String>>()
        val module = WidgetListAdapter.Module(context = activity, onWidgetClicked = { action, payload -> clicks += action to payload.toString() })
        val root = FrameLayout(activity)
        JsonView.generateView(JSONObject("""{"type": "Button", "navigate": {"type": "web", "url": "u"}}"""), null, root, module).performClick()
        JsonView.generateView(JSONObject("""{"type": "Text", "openUrl": {"url": "https://example.com"}}"""), null, root, module).performClick()
        // org.json's toString escapes forward slashes, hence https:\/\/ in the expected payload.
        assertEquals(listOf("navigate" to """{"type":"web","url":"u"}""", "openUrl" to """{"url":"https:\/\/example.com"}"""), clicks)
    }

    @Test
    fun navigatePayloadsOfEachTypeBecomeTheirCommands() {
        server.file("p.json", """{"widgets": []}""").start()
        val viewModel = PageViewModel(SavedStateHandle(mapOf("url" to "${server.baseUrl}/p.json")), pages, repository)
        // Drains commands until HideError, which here marks the end of the successful load.
        waitFor { viewModel.viewCommand.next() == ViewCommand.HideError }
        val expected = mapOf(
            "customTabChrome" to ViewCommand.GoToCustomTabChrome::class, "web" to ViewCommand.GoToWebPage::class,
            "page" to ViewCommand.GoToContentPage::class, "music" to ViewCommand.GoToMusicPage::class,
            "fullscreen" to ViewCommand.GoToFullscreenPage::class, "wallpaper" to ViewCommand.GoToWallpaperPage::class,
            "live_wallpaper" to ViewCommand.GoToLiveWallpaperPage::class,
        )
        expected.forEach { (type, command) ->
            viewModel.onNavigate(JSONObject("""{"type": "$type", "title": "T", "url": "u", "extra": {"k": 1}}"""))
            // Each navigate asks for an interstitial first, and the GoTo command is queued only
            // once the ad is reported dismissed.
            assertEquals(ViewCommand.ShowAdInterstitial, viewModel.viewCommand.next())
            viewModel.onInterstitialAdDismissed()
            val sent = viewModel.viewCommand.next()!!
            assertEquals(type, command, sent::class)
            if (sent is ViewCommand.GoToWallpaperPage) assertEquals("""{"k":1}""", sent.extra)
        }
        // openUrl skips the interstitial, so GoToLink is the very next command.
        viewModel.onOpenUrl(JSONObject("""{"url": "https://example.com"}"""))
        assertEquals("https://example.com", (viewModel.viewCommand.next() as ViewCommand.GoToLink).url)
    }
}
