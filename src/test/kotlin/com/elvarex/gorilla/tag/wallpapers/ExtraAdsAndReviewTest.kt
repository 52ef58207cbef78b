/*
 * Checks two config-driven behaviours: the extra-ads dialog that MainActivity opens, and the
 * review request that WallpaperViewModel issues after a wallpaper is set. extraAds passes the ad
 * and home page keys to config, starts MainActivity and waits up to two seconds for an
 * ExtraAdsFragment in the navigation host. If none appears it returns null, and the first test
 * relies on that null to show that no dialog opened. AdStandIns is reset after each test.
 */
package com.elvarex.gorilla.tag.wallpapers

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository
import com.elvarex.gorilla.tag.wallpapers.ui.extraads.ExtraAdsFragment
import com.elvarex.gorilla.tag.wallpapers.ui.main.MainActivity
import com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperViewModel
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
import standins.AdStandIns

@RunWith(RobolectricTestRunner::class)
class ExtraAdsAndReviewTest {
    @get:Rule val server = ContentServerRule()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() = AdStandIns.reset()

    private fun extraAds(showExtraAds: String): ExtraAdsFragment? {
        config("safeMode" to false, "showExtraAds" to showExtraAds, "adNetwork" to "applovin", "adRectangleBannerUnitId" to "m",
            "homePageType" to "page", "homePageUrl" to "${server.baseUrl}/p.json", "homePageExtra" to "{}")
        val main = AppRunner.start(Intent(app, MainActivity::class.java)).get() as MainActivity
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The result of runUntil is ignored because a missing dialog is an expected outcome,
        // reported by the null return.
        AppRunner.runUntil(2_000) { host.childFragmentManager.fragments.any { it is ExtraAdsFragment } }
        return host.childFragmentManager.fragments.filterIsInstance<ExtraAdsFragment>().firstOrNull()
    }

    @Test
    fun oneTimeExtraAdsShowOnceADayAndCloseWhenTheirAdIsOpened() {
        // the device's clock shows today's date, as the app's own records do
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        server.file("p.json", """{"widgets": []}""").start()
        val dialog = extraAds("oneTime")!!
        val banner = dialog.requireView().findViewById<FrameLayout>(R.id.vAdBanner)
        // The ad is clicked only after vLoading is gone; the clickable view sits two FrameLayouts
        // deep inside the banner.
        assertTrue(AppRunner.runUntil { dialog.requireView().findViewById<View>(R.id.vLoading).visibility == View.GONE })
        ((banner.getChildAt(0) as FrameLayout).getChildAt(0)).performClick()
        assertFalse(dialog.dialog!!.isShowing)

        // On the same day, oneTime does not show the dialog again. Then, even with
        // extraAdsLastShow set to 0, showExtraAds set to never shows no dialog either.
        assertNull(extraAds("oneTime"))
        config("extraAdsLastShow" to 0L)
        assertNull(extraAds("never"))
    }

    @Test
    fun aReviewIsAskedForAfterAWallpaperIsSetWhenTheConfigSaysSo() {
        // The view model is built once, and after inAppReviewRandomNum changes from 101 to 0 the
        // test expects that same view model to stop asking for a review.
        config("safeMode" to false, "inAppReviewRandomNum" to 101)
        val config = ConfigRepository(app)
        val viewModel = WallpaperViewModel(SavedStateHandle(), config, WallpaperRepository(config))
        viewModel.onWallpaperSetSuccess()
        // viewCommand.next() is expected to give the pending command, or null when none was
        // issued.
        assertEquals(WallpaperViewModel.ViewCommand.ShowReview, viewModel.viewCommand.next())
        config("inAppReviewRandomNum" to 0)
        viewModel.onWallpaperSetSuccess()
        assertNull(viewModel.viewCommand.next())
    }
}
