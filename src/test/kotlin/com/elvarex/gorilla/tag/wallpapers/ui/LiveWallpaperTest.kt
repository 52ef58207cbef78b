/*
 * Covers LiveWallpaperRepository and LiveWallpaperViewModel against files served by
 * ContentServerRule, and the chooser intent from LiveWallpaperService. downloadWallpaper turns an
 * image URL into a video URL and writes the video to the app's external wallpaper folder. getList
 * reads a JSON array of URLs. The view model takes url and extra from SavedStateHandle, then
 * publishes the list and the settings from extra, which win over the app config.
 */
package com.elvarex.gorilla.tag.wallpapers.ui

import android.app.WallpaperManager
import android.content.ComponentName
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import com.elvarex.gorilla.tag.wallpapers.ContentServerRule
import com.elvarex.gorilla.tag.wallpapers.config
import com.elvarex.gorilla.tag.wallpapers.models.WallpaperImageItem
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.LiveWallpaperRepository
import com.elvarex.gorilla.tag.wallpapers.services.LiveWallpaperService
import com.elvarex.gorilla.tag.wallpapers.viewmodels.LiveWallpaperViewModel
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
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperTest {
    @get:Rule val server = ContentServerRule()
    private val context = RuntimeEnvironment.getApplication()
    private val live = LiveWallpaperRepository(context)

    @Test
    fun theVideoBesideTheImageIsDownloadedAsTheLiveWallpaperFile() {
        server.file("set/live/sky.mp4", "video bytes").start()
        // thumb/sky.jpg with the folders thumb and live is expected to resolve to live/sky.mp4:
        // the folder is swapped and the extension becomes .mp4.
        runBlocking { live.downloadWallpaper("${server.baseUrl}/set/thumb/sky.jpg", "thumb", "live") }
        // The file is saved under the fixed name live_wallpaper.mp4.
        assertEquals("video bytes", File(context.getExternalFilesDir("wallpaper"), "live_wallpaper.mp4").readText())
        // No live/none.mp4 is served, so the download must throw.
        assertTrue(runCatching { runBlocking { live.downloadWallpaper("${server.baseUrl}/set/thumb/none.jpg", "thumb", "live") } }.isFailure)
    }

    @Test
    fun theListIsReadWithItsExtraSettingsAndAFailedListIsEmpty() {
        // App-wide settings that the page's extra should override.
        config("adNetwork" to "applovin", "adInterstitialUnitId" to "inter", "adKeywords" to "a")
        server.file("set/clips/index.json", """["${server.baseUrl}/set/clips/sky.jpg", "${server.baseUrl}/set/clips/sea.jpg"]""").start()
        // With thumbPath set to clips, the list is expected at set/clips/index.json under the page
        // url.
        val viewModel = LiveWallpaperViewModel(SavedStateHandle(mapOf("url" to "${server.baseUrl}/set", "extra" to
            """{"thumbPath": "clips", "livePath": "videos", "shareText": "Look", "feedAdNetwork": "admob",
                "adInterstitialEnable": true, "adInterstitialUnitId": "own", "adKeywords": "x,y"}""")),
            ConfigRepository(context), live)
        waitFor { viewModel.viewState.value is LiveWallpaperViewModel.ViewState.Loaded }
        val items = (viewModel.viewState.value as LiveWallpaperViewModel.ViewState.Loaded).wallpapers
        // Compared as sets of file names, so the order is not checked.
        assertEquals(setOf("sky.jpg", "sea.jpg"), items.map { (it as WallpaperImageItem).path.substringAfterLast('/') }.toSet())
        // Each extra key wins over the app config: admob over applovin, own over inter, and x,y
        // split on the comma.
        assertEquals(listOf("Look", "admob", true, "own", listOf("x", "y")), with(viewModel) {
            listOf(shareText.value, adNetwork.value, adInterstitialEnable.value, adInterstitialUnitId.value, adKeywords.value) })

        // A missing list gives an empty list, not a failure.
        assertEquals(listOf<Any>(), runBlocking { live.getList("${server.baseUrl}/missing") })
    }

    @Test
    fun setToWallPaperOpensTheLiveWallpaperChooserForThisService() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The intent must be ACTION_CHANGE_LIVE_WALLPAPER naming this service as the component.
        LiveWallpaperService.setToWallPaper(activity)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.action)
        assertEquals(ComponentName(context, LiveWallpaperService::class.java),
            intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
    }
}
