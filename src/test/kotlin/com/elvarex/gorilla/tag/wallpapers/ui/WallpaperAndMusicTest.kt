/*
 * Covers WallpaperRepository's list building with ad slots, HomeVH's thumbnail URL,
 * WallpaperViewModel's reading of its extra settings, and MusicRepository's list parsing. Lists
 * are served by ContentServerRule, and list() passes its four arguments straight to
 * getWallpaperList. Safe mode and the ad arguments decide where AdItems go among the ImageItems.
 * WallpaperViewModel takes url and extra from SavedStateHandle and merges the extra with the app
 * config into one WallpaperData.
 */
package com.elvarex.gorilla.tag.wallpapers.ui

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import com.elvarex.gorilla.tag.wallpapers.ContentServerRule
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.config
import com.elvarex.gorilla.tag.wallpapers.current
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.MusicRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository.AdItem
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository.ImageItem
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.HomeVH
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperViewModel
import com.elvarex.gorilla.tag.wallpapers.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperAndMusicTest {
    @get:Rule val server = ContentServerRule()
    private val repository = ConfigRepository(RuntimeEnvironment.getApplication())
    private val wallpapers = WallpaperRepository(repository)
    /**
     * Seven image URLs, enough for three ad slots in the layout check.
     */
    private val images = (1..7).map { "http://localhost/img/$it.jpg" }

    /**
     * The arguments are ad enable, position, limit and top, in that order.
     */
    private fun list(enable: Boolean, position: Int, limit: Int, top: Boolean) =
        runBlocking { wallpapers.getWallpaperList("${server.baseUrl}/list.json", enable, position, limit, top) }

    @Test
    fun wallpaperListKeepsEveryImageAndPutsAdSlotsWhereTheSettingsSay() {
        config("safeMode" to false)
        server.file("list.json", images.joinToString(",", "[", "]") { "\"$it\"" }).start()
        // With position 3, limit 2 and top on, the test expects an ad at the head and after every
        // third image: 3 ads and 7 images, 10 items in all.
        val items = list(true, 3, 2, true).getOrThrow()
        // Every image survives; checked as a set.
        assertEquals(images.toSet(), items.filterIsInstance<ImageItem>().map { it.path }.toSet())
        assertEquals(listOf("ad", "i", "i", "i", "ad", "i", "i", "i", "ad", "i"), items.map { if (it is AdItem) "ad" else "i" })
        // With ads off, only the 7 images remain.
        assertEquals(7, list(false, 3, 2, false).getOrThrow().size)
        // Position 0 makes the call fail.
        assertTrue(list(true, 0, 2, false).isFailure)

        config("safeMode" to true)
        // Safe mode drops the ads even when they are enabled.
        assertEquals(7, list(true, 3, 2, true).getOrThrow().size)
        server.stop()
        // With the server stopped, the fetch fails rather than returning an empty list.
        assertTrue(list(false, 3, 2, false).isFailure)
    }

    @Test
    fun aThumbnailIsLoadedFromTheThumbFolderBesideTheImage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Inflating against a FrameLayout without attaching gives the item its layout params.
        val item = activity.layoutInflater.inflate(R.layout.wallpaper_item, FrameLayout(activity), false)
        val holder = HomeVH(item)
        val image = item.findViewById<android.widget.ImageView>(R.id.image)
        // With thumbnails on, img/a.png becomes img-thumb/a.jpg: the folder gains -thumb and the
        // extension becomes jpg. The test reads the requested URL from the text of Glide's target
        // tag.
        holder.load(true, ImageItem("image0", "http://localhost/wallpapers/img/a.png"), "")
        assertTrue(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
            .contains("http://localhost/wallpapers/img-thumb/a.jpg"))
        // With thumbnails off, the original URL is loaded.
        holder.load(false, ImageItem("image0", "http://localhost/wallpapers/img/a.png"), "")
        assertTrue(image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
            .contains("http://localhost/wallpapers/img/a.png"))
    }

    @Test
    fun wallpaperPageReadsItsExtraSettingsWithTheirDefaults() {
        // App-level network and unit ids that the page falls back to.
        config("safeMode" to false, "adNetwork" to "applovin", "adNativeUnitId" to "native", "adRectangleBannerUnitId" to "mrec")
        server.file("list.json", """["http://localhost/a.jpg"]""").start()
        // Builds a fresh view model per extra and waits for its first data.
        fun data(extra: String): WallpaperViewModel.WallpaperData {
            val viewModel = WallpaperViewModel(SavedStateHandle(mapOf("url" to "${server.baseUrl}/list.json", "extra" to extra)), repository, wallpapers)
            waitFor { viewModel.wallpaperLiveData.current() != null }
            return viewModel.wallpaperLiveData.current()!!
        }
        val defaults = data("{}")
        // Defaults: no thumbs, the app's network, the MREC unit and type, container size 320, span
        // 2, height 300, and no share text.
        assertEquals(listOf(false, "applovin", "mrec", "MREC", 320, 2, 300, ""), with(defaults) {
            listOf(useThumb, adNetwork, adUnitId, adType, adContainerSize, feedSpan, feedHeight, shareText) })
        val set = data("""{"useThumb": true, "feedAdNetwork": "admob", "feedAdType": "NATIVE_SMALL", "feedAdContainerSize": 100,
                           "feedSpan": 3, "feedHeight": 200, "shareText": "Look"}""")
        // NATIVE_SMALL selects the native unit id.
        assertEquals(listOf(true, "admob", "native", "NATIVE_SMALL", 100, 3, 200, "Look"), with(set) {
            listOf(useThumb, adNetwork, adUnitId, adType, adContainerSize, feedSpan, feedHeight, shareText) })
        // feedAdUnitId wins over the unit chosen by ad type.
        assertEquals("own", data("""{"feedAdUnitId": "own"}""").adUnitId)
    }

    @Test
    fun musicListIsReadAndOneBadEntryFailsIt() {
        // The second entry in bad.json has no url.
        server.file("music.json", """[{"title": "Bell", "url": "http://localhost/bell.wav"}]""")
            .file("bad.json", """[{"title": "Bell", "url": "u"}, {"title": "No url"}]""").start()
        val music = MusicRepository()
        // The parsed item's third value is false.
        assertEquals(listOf(MusicRepository.MusicItem("Bell", "http://localhost/bell.wav", false)),
            runBlocking { music.getMusicList("${server.baseUrl}/music.json") }.getOrThrow())
        // One entry without url fails the whole list, and so does a missing file.
        assertTrue(runBlocking { music.getMusicList("${server.baseUrl}/bad.json") }.isFailure)
        assertTrue(runBlocking { music.getMusicList("${server.baseUrl}/missing.json") }.isFailure)
    }
}
