/*
 * Robolectric tests of a wallpaper grid as the home page: a list of three images served by the
 * content server, an optional ad slot in the feed, tapping an image, cropping it in UCropActivity
 * and setting it through the bottom sheet on the home screen, lock screen or both. wallpaperScreen
 * prepares the server and config and returns once the grid has items; tapAndCrop runs the crop and
 * forwards its result to MainActivity; sheetButton waits for the sheet and returns one of its
 * buttons. Results are read from WallpaperManager's shadow bitmaps, toasts and the share intent.
 */
package com.elvarex.gorilla.tag.wallpapers

import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperFragment
import com.yalantis.ucrop.UCropActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standins.AdStandIns
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperScreenTest {
    @get:Rule val server = ContentServerRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter so each check reads the current WallpaperManager instance.
     */
    private val wallpapers get() = WallpaperManager.getInstance(app)

    @After
    fun reset() = AdStandIns.reset()

    private fun wallpaperScreen(extra: String): Pair<MainActivity, RecyclerView> {
        // Only the wallpapers folder of the sample content is copied, under the same name in the
        // server root.
        File("stubs/content/wallpapers").copyRecursively(File(server.root, "wallpapers"), overwrite = true)
        server.file("list.json", """["${server.baseUrl}/wallpapers/img/a.jpg", "${server.baseUrl}/wallpapers/img/b.jpg", "${server.baseUrl}/wallpapers/img/c.jpg"]""").start()
        config("safeMode" to false, "adNetwork" to "applovin", "adInterstitialRandomNum" to 101, "adInterstitialUnitId" to "i", "adRectangleBannerUnitId" to "m",
            "homePageType" to "wallpaper", "homePageTitle" to "Walls", "homePageUrl" to "${server.baseUrl}/list.json", "homePageExtra" to extra)
        val main = AppRunner.start(Intent(app, MainActivity::class.java)).get() as MainActivity
        // The home page type "wallpaper" makes main open WallpaperFragment with the list URL.
        AppRunner.runUntil { AppRunner.fragmentOf(main) is WallpaperFragment }
        val list = main.findViewById<RecyclerView>(R.id.list)
        // Returns only after the adapter holds items, so callers can find rows.
        AppRunner.runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return main to list
    }

    /** Taps the first wallpaper and runs the crop screen it opens; its answer comes back to main. */
    private fun tapAndCrop(main: MainActivity, list: RecyclerView, answerOkWithNoData: Boolean = false) {
        // The first row holding an image is used, which skips the ad slot row.
        val image = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<android.view.View>(R.id.image) != null }
        image.performClick()
        var crop: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        assertTrue(AppRunner.runUntil { shadowOf(main).nextStartedActivityForResult?.also { crop = it } != null })
        assertEquals(UCropActivity::class.java.name, crop!!.intent.component!!.className)
        // Returns RESULT_OK with no data without running the cropper, the case where no cropped
        // image comes back.
        if (answerOkWithNoData) return shadowOf(main).receiveResult(crop!!.intent, android.app.Activity.RESULT_OK, null)
        // The crop screen is started for real with main's intent and runs until it finishes.
        val cropper = AppRunner.start(crop!!.intent).get()
        assertTrue(AppRunner.runUntil { cropper.isFinishing })
        shadowOf(main).receiveResult(crop!!.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    private fun sheetButton(main: MainActivity, id: Int): TextView {
        // The sheet is found by its tag once the cropped result has been handled.
        AppRunner.runUntil { main.supportFragmentManager.findFragmentByTag("SetWallpaperBottomSheet") != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("SetWallpaperBottomSheet")!!
        return sheet.requireView().findViewById(id)
    }

    @Test
    fun theGridShowsTheListWithItsAdSlotAndATapSetsTheCroppedWallpaperAfterTheInterstitial() {
        // With feedAdPosition 2 and feedAdLimit 1, three images and one ad give four items: a, b,
        // ad, c.
        val (main, list) = wallpaperScreen("""{"feedAdEnable": true, "feedAdPosition": 2, "feedAdLimit": 1, "useThumb": true}""")
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(R.layout.home_ads_container_item, list.adapter!!.getItemViewType(2))
        assertTrue(AppRunner.runUntil { AppRunner.visibleTexts(list).contains("Ad") })

        tapAndCrop(main, list)
        // The tap shows one interstitial before the crop.
        assertEquals(1, AdStandIns.interstitialsShown)
        sheetButton(main, R.id.btn_home_screen).performClick()
        AppRunner.runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast())
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM))
        // The home-screen button sets only the system wallpaper, leaving the lock screen empty.
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun lockAndBothSetTheScreensTheyNameAndCancelSetsNothing() {
        val (main, list) = wallpaperScreen("{}")
        tapAndCrop(main, list)
        sheetButton(main, R.id.btn_cancel).performClick()
        // Cancel sets nothing, checked after a short wait.
        AppRunner.runUntil(500) { false }
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK))

        tapAndCrop(main, list)
        sheetButton(main, R.id.btn_lock_screen).performClick()
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK))

        // The lock bitmap from the previous step is cleared so the "both" check reflects only the
        // last tap.
        org.robolectric.shadows.ShadowWallpaperManager.reset()
        tapAndCrop(main, list)
        sheetButton(main, R.id.btn_home_screen_lock_screen).performClick()
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun aCropThatFailsSetsNothingAndACroppedImageThatCannotBeReadSaysSo() {
        val (main, list) = wallpaperScreen("{}")
        // The original bytes are kept, and every image is replaced by text that cannot be decoded.
        val images = File(server.root, "wallpapers/img").listFiles()!!.associateWith { it.readBytes() }
        images.keys.forEach { it.writeText("not an image") }
        tapAndCrop(main, list)
        AppRunner.runUntil(500) { false }
        // A crop that fails never opens the sheet.
        assertNull(main.supportFragmentManager.findFragmentByTag("SetWallpaperBottomSheet"))

        images.forEach { (file, bytes) -> file.writeBytes(bytes) }
        tapAndCrop(main, list)
        val home = sheetButton(main, R.id.btn_home_screen)
        // The cropped file is removed after the sheet opens, so setting the wallpaper cannot read
        // it and fails.
        File(app.getExternalFilesDir("wallpaper"), "wallpaper_mod").delete()
        home.performClick()
        assertEquals(app.getString(R.string.failed_to_set_wallpaper), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM))

        // Clearing toasts makes the next check see only a toast from this step.
        ShadowToast.reset()
        tapAndCrop(main, list, answerOkWithNoData = true)
        assertEquals(app.getString(R.string.failed_to_set_wallpaper), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheImageThroughTheFileProviderWithTheShareText() {
        val (main, list) = wallpaperScreen("""{"shareText": "Look at this"}""")
        // The first row with a share button.
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<android.view.View>(R.id.btn_share) != null }
        item.findViewById<android.view.View>(R.id.btn_share).performClick()
        var sent: Intent? = null
        assertTrue(AppRunner.runUntil { shadowOf(main).nextStartedActivity?.also { sent = it } != null })
        assertEquals(listOf(Intent.ACTION_SEND, "image/*", "Look at this"), listOf(sent!!.action, sent!!.type, sent!!.getStringExtra(Intent.EXTRA_TEXT)))
        val stream = sent!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        // The stream is a content URI under the package's provider authority.
        assertEquals("${app.packageName}.provider", stream.authority)
        // The shared URI opens through the content resolver and yields image bytes.
        assertTrue(app.contentResolver.openInputStream(stream)!!.use { it.readBytes().isNotEmpty() })
    }
}
