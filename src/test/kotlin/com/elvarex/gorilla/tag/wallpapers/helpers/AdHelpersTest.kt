/*
 * Exercises the interstitial, banner, MREC and native ad helpers against both networks on a plain
 * AppCompatActivity, checking which callbacks fire and what ends up in each container. Each helper
 * is built, given its callbacks, then loaded, and idle() runs pending work before the asserts.
 * AdStandIns.loadsFail turns every load into a failure. Its interstitial count is not cleared
 * between loop passes within a test, which is why the expected count grows per network.
 * AdStandIns.reset runs after each test.
 */
package com.elvarex.gorilla.tag.wallpapers.helpers

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.applovin.mediation.ads.MaxAdView
import com.elvarex.gorilla.tag.wallpapers.idle
import com.elvarex.gorilla.tag.wallpapers.ui.extraads.ExtraAdsFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standins.AdStandIns

@RunWith(RobolectricTestRunner::class)
class AdHelpersTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Order matters: the interstitial test expects the shown count to grow by one for each entry
     * in turn.
     */
    private val networks = listOf(Consts.NETWORK_ADMOB, Consts.NETWORK_APPLOVIN)

    @After
    fun reset() = AdStandIns.reset()

    @Test
    fun interstitialLoadThenShowIsShownAndDismissedOnEachNetwork() {
        networks.forEachIndexed { i, network ->
            var dismissed = 0
            var failed = 0
            // Callbacks are set before loadThenShow because the result arrives during idle.
            AdInterstitialHelper(activity, network, "unit", listOf("k")).apply {
                onDismiss = { dismissed++ }
                onFailedToShow = { failed++ }
                loadThenShow()
            }
            idle()
            // The shown count carries over between networks, so after the i-th network it is i +
            // 1: admob gives 1, then applovin gives 2.
            assertEquals(network, i + 1, AdStandIns.interstitialsShown)
            // The pair checks both callbacks at once: one dismissal and no failure.
            assertEquals(network, 1 to 0, dismissed to failed)
        }
    }

    @Test
    fun interstitialThatFailsToLoadOrHasNoUnitIdReportsFailedToShow() {
        // Every load fails, so each network must report one failed show and show nothing.
        AdStandIns.loadsFail = true
        networks.forEach { network ->
            var failed = 0
            AdInterstitialHelper(activity, network, "unit", listOf()).apply {
                onFailedToShow = { failed++ }
                loadThenShow()
            }
            idle()
            assertEquals(network, 1, failed)
        }
        AdStandIns.loadsFail = false
        var failed = 0
        // With an empty unit id, the test expects onFailedToShow before idle runs any queued work.
        AdInterstitialHelper(activity, Consts.NETWORK_ADMOB, "", listOf()).apply {
            onFailedToShow = { failed++ }
            loadThenShow()
        }
        assertEquals("fails at once, without asking the network", 1, failed)
        idle()
        assertEquals(0, AdStandIns.interstitialsShown)
    }

    @Test
    fun bannerMrecAndNativeHelpersPutTheirAdIntoTheirContainerOnEachNetwork() {
        networks.forEach { network ->
            val banner = FrameLayout(activity)
            val mrec = FrameLayout(activity)
            val native = FrameLayout(activity)
            var shown = 0
            // All three helpers count into one shown counter; the banner and MREC show on both
            // networks.
            AdBannerHelper(banner, activity, network, "banner", listOf()).apply { onAdShow = { shown++ } }.load()
            AdMrecHelper(mrec, activity, network, "mrec", listOf()).apply { onAdShow = { shown++ } }.load()
            AdNativeHelper(native, activity, network, "native", "SMALL", listOf()).apply { onAdShow = { shown++ } }.load()
            idle()
            val adView = banner.getChildAt(0)
            // The banner container holds the network's own view type, whose first child is a
            // TextView reading Ad.
            assertTrue(network, if (network == Consts.NETWORK_ADMOB) adView is AdView else adView is MaxAdView)
            assertEquals("Ad", ((adView as ViewGroup).getChildAt(0) as TextView).text)
            assertEquals(1, mrec.childCount)
            // native ads come from AppLovin only
            assertEquals(network, if (network == Consts.NETWORK_APPLOVIN) 3 else 2, shown)
            // The native container fills only on AppLovin, which matches the shown count of 3
            // against 2.
            assertEquals(if (network == Consts.NETWORK_APPLOVIN) 1 else 0, native.childCount)
            // an AdMob banner's refresh loads again into the view it already put in the container
            (adView as? AdView)?.loadAd(AdRequest.Builder().build())
            idle()
            // After the second load there is still a single child, not a second view.
            assertEquals(1, banner.childCount)
        }
    }

    @Test
    fun bannerThatFailsToLoadStaysOutOfItsContainer() {
        AdStandIns.loadsFail = true
        val container = FrameLayout(activity)
        var failed = 0
        // With loads failing, the banner reports one failure and adds nothing to its container.
        AdBannerHelper(container, activity, Consts.NETWORK_ADMOB, "banner", listOf()).apply { onAdFailedToLoad = { failed++ } }.load()
        idle()
        assertEquals(1, failed)
        assertEquals(0, container.childCount)
    }

    @Test
    fun extraAdsDialogDismissesItselfWhenItsAdFails() {
        AdStandIns.loadsFail = true
        // The arguments carry network, unit id and keywords as an array. The dialog is shown and
        // its transactions are flushed, so it is on screen before idle delivers the failing load.
        val dialog = ExtraAdsFragment().apply {
            arguments = bundleOf("adNetwork" to Consts.NETWORK_APPLOVIN, "unitId" to "mrec", "keywords" to arrayOf("k"))
        }
        dialog.show(activity.supportFragmentManager, "extra")
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(dialog.dialog!!.isShowing)
        idle()
        // The dialog may be null after dismissal, so false is the fallback.
        assertFalse(dialog.dialog?.isShowing ?: false)
    }
}
