/*
 * Exercises the live wallpaper feature in two parts: the home screen in live_wallpaper mode,
 * served from a copy of stubs/content/live, and LiveWallpaperService's engine run on its own. The
 * screen is drawn with Compose, so the tests find views by walking the window's view tree with
 * views, and tap sends raw touches at window coordinates. file is where the screen copies the
 * chosen video and where the service's player reads it.
 */
package com.elvarex.gorilla.tag.wallpapers

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import com.elvarex.gorilla.tag.wallpapers.services.LiveWallpaperService
import com.elvarex.gorilla.tag.wallpapers.ui.live_wallpaper.LiveWallpaperFragment
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import standins.AdStandIns
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LiveWallpaperScreenTest {
    @get:Rule val server = ContentServerRule()
    private val app = RuntimeEnvironment.getApplication()
    private val file get() = File(app.getExternalFilesDir("wallpaper"), "live_wallpaper.mp4")

    @After
    fun reset() = AdStandIns.reset()

    /**
     * Depth-first list of view and all its descendants, each parent before its children, used to
     * find the ComposeView and the ImageView inside it.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Converts window coordinates into root-local ones by subtracting root's window position, then
     * sends a down event and, 50 ms later, an up event at the same point. For example, with root
     * at (0, 100), a tap at (200, 300) lands at (200, 200) inside root.
     */
    private fun tap(root: View, x: Float, y: Float) {
        val at = IntArray(2).also { root.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x - at[0], y - at[1], 0))
    }

    @Test
    fun theGridShowsTheListATapSetsTheVideoAsLiveWallpaperAndShareSendsTheImage() {
        // The stub set is copied under set/, so its video is served from set/live/sky.mp4, and
        // set/thumb/index.json lists one thumbnail URL on the server.
        File("stubs/content/live").copyRecursively(File(server.root, "set"), overwrite = true)
        server.file("set/thumb/index.json", """["${server.baseUrl}/set/thumb/sky.jpg"]""").start()
        // shareText comes back later as the share intent's EXTRA_TEXT, and the interstitial keys
        // lead to the single load counted below.
        config("adNetwork" to "admob", "homePageType" to "live_wallpaper", "homePageTitle" to "Live", "homePageUrl" to "${server.baseUrl}/set",
            "homePageExtra" to """{"shareText": "Moving", "adInterstitialEnable": true, "adInterstitialUnitId": "i"}""")
        val main = AppRunner.start(Intent(app, MainActivity::class.java)).get() as MainActivity
        assertTrue(AppRunner.runUntil { AppRunner.fragmentOf(main) is LiveWallpaperFragment })
        val compose = views(main.window.decorView).first { it is ComposeView } as ComposeView
        assertTrue(AppRunner.runUntil { views(compose).any { it is ImageView } })
        val image = views(compose).first { it is ImageView }
        val where = IntArray(2).also { image.getLocationInWindow(it) }
        // The image's bounds in window coordinates; both taps below are placed from them, one at
        // the centre and one near the bottom end corner.
        val bounds = Rect(where[0], where[1], where[0] + image.width, where[1] + image.height)
        // one interstitial is asked for, however often the screen recomposes; it shows on the tap
        AppRunner.runUntil(500) { false }
        assertEquals(1, AdStandIns.interstitialsLoaded)

        tap(compose, bounds.exactCenterX(), bounds.exactCenterY())
        var started: Intent? = null
        assertTrue(AppRunner.runUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null })
        // The tap starts the system's live wallpaper chooser with this app's service preselected,
        // and by then the video has been copied to file byte for byte.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started!!.action)
        assertEquals(ComponentName(app, LiveWallpaperService::class.java),
            started!!.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertEquals(File("stubs/content/live/live/sky.mp4").readBytes().toList(), file.readBytes().toList())
        assertEquals(1, AdStandIns.interstitialsShown)

        // the share icon: the middle of the 48 dp button in the image's bottom end corner
        val icon = 24 * app.resources.displayMetrics.density
        // with no app to share to, the share says it failed
        shadowOf(app).checkActivities(true)
        // The offsets are in pixels, 24 dp times the density; at a density of 2.0 that puts the
        // tap 48 px in from the right and bottom edges.
        tap(compose, bounds.right - icon, bounds.bottom - icon)
        assertTrue(AppRunner.runUntil { ShadowToast.getTextOfLatestToast() == "Failed to share wallpaper" })
        shadowOf(app).checkActivities(false)
        tap(compose, bounds.right - icon, bounds.bottom - icon)
        // With activity checks off again, the same tap now yields the ACTION_SEND intent.
        assertTrue(AppRunner.runUntil { shadowOf(main).nextStartedActivity?.also { started = it } != null })
        assertEquals(listOf(Intent.ACTION_SEND, "image/*", "Moving"), listOf(started!!.action, started!!.type, started!!.getStringExtra(Intent.EXTRA_TEXT)))
        // The image is sent as a content URI, not as a file path.
        assertEquals("content", started!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun theWallpaperServicePlaysTheFileLoopingAndMutedAndPausesWhenHidden() {
        // The video is written where the engine reads it. ShadowMediaPlayer is given a duration of
        // 1000 ms and no preparation delay for that path, so the player can start.
        file.parentFile!!.mkdirs()
        file.writeBytes(File("stubs/content/live/live/sky.mp4").readBytes())
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        val service = Robolectric.buildService(LiveWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine()
        val surface = Surface(SurfaceTexture(false))
        // A minimal SurfaceHolder that gives a real Surface backed by a SurfaceTexture; its other
        // members do nothing or return null or an empty Rect.
        val holder = object : SurfaceHolder {
            override fun getSurface() = surface
            override fun addCallback(callback: SurfaceHolder.Callback?) {}
            override fun removeCallback(callback: SurfaceHolder.Callback?) {}
            override fun isCreating() = false
            @Deprecated("") override fun setType(type: Int) {}
            override fun setFixedSize(width: Int, height: Int) {}
            override fun setSizeFromLayout() {}
            override fun setFormat(format: Int) {}
            override fun setKeepScreenOn(screenOn: Boolean) {}
            override fun lockCanvas() = null
            override fun lockCanvas(dirty: Rect?) = null
            override fun unlockCanvasAndPost(canvas: android.graphics.Canvas?) {}
            override fun getSurfaceFrame() = Rect()
        }
        engine.onSurfaceCreated(holder)
        // The engine keeps its player in the private field mMediaPlayer, which is read here by
        // reflection, so renaming that field breaks this test.
        val player = engine.javaClass.getDeclaredField("mMediaPlayer").apply { isAccessible = true }.get(engine) as android.media.MediaPlayer
        val shadow = shadowOf(player)
        assertTrue(player.isLooping)
        // A volume of 0 on both channels means playback is muted.
        assertEquals(listOf(0f, 0f), listOf(shadow.leftVolume, shadow.rightVolume))
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.state)
        engine.onVisibilityChanged(false)
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.state)
        engine.onVisibilityChanged(true)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.state)
        // after a playback error the released player is dropped, so showing and hiding goes on
        shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT
        shadow.invokeErrorListener(android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        engine.onVisibilityChanged(false)
        engine.onVisibilityChanged(true)
    }
}
