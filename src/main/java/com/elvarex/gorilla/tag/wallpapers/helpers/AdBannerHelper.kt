/*
 * Shows one banner ad inside a given FrameLayout, from either AdMob or AppLovin MAX as chosen by
 * the adNetwork string. It reports load, failure and open or click events through three optional
 * callbacks. load() creates the view and stores it in adView, and onPause, onResume and onDestroy
 * then act on that view's runtime type. The listeners read the callback fields when each event
 * fires, so the callbacks can be assigned before or after load().
 */
package com.elvarex.gorilla.tag.wallpapers.helpers

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdBannerHelper(
    private val containerView: FrameLayout,
    private val activity: Activity,
    private val adNetwork: String,
    private val unitId: String,
    private val keywords: List<String>,
) {
    /**
     * For AdMob this fires after the view has been put in the container.
     */
    var onAdShow: (() -> Unit)? = null
    /**
     * AdMob fires this when the ad opens an overlay, and AppLovin fires it when the ad is clicked.
     */
    var onAdOpened: (() -> Unit)? = null
    /**
     * Fired when either network fails to load, and also when AppLovin fails to display.
     */
    var onAdFailedToLoad: (() -> Unit)? = null

    // The banner view created by load(). Used by onDestroy(), onPause(), onResume()
    private var adView: View? = null
    /**
     * The AdMob view is added to the container only after its first load, at index 0 so it sits
     * beneath existing children; a refresh loads into the view already there. A failed load never
     * adds it.
     */
    private fun admobLoad() {
        // Setup adRequest

        val adRequestBuilder = AdRequest.Builder()
        keywords.forEach { adRequestBuilder.addKeyword(it) }
        val adRequest = adRequestBuilder.build()

        // Setup admobAdView (for banner)
        val admobAdView = AdView(activity)
        admobAdView.adUnitId = unitId
        // The width is the container's current width, or the screen width if the container has not
        // been laid out yet, converted to dp.
        admobAdView.setAdSize(containerView.admobAnchoredAdaptiveBannerAdSize(activity))
        // Setup admobAdView listener
        admobAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                onAdFailedToLoad?.invoke()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                if (admobAdView.parent == null) containerView.addView(admobAdView, 0)
                onAdShow?.invoke()
            }

            override fun onAdOpened() {
                super.onAdOpened()
                onAdOpened?.invoke()
            }

        }

        // Assign admobAdView to adView variable
        adView = admobAdView

        // Load
        admobAdView.loadAd(adRequest)

    }
    private fun applovinLoad() {
        val maxAdView = MaxAdView(unitId, activity)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        // This is the adaptive banner height in dp, converted to pixels below so the banner gets a
        // fixed pixel height at full width.
        val ADAPTIVE_BANNER_HEIGHT =
            MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight()
        val height: Int = AppLovinSdkUtils.dpToPx(activity, ADAPTIVE_BANNER_HEIGHT)
        maxAdView.layoutParams = FrameLayout.LayoutParams(width, height, Gravity.CENTER)
        // Asks MAX to serve an adaptive banner, matching the adaptive height set above.
        maxAdView.setExtraParameter("adaptive_banner", "true")
        maxAdView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(p0: MaxAd) {
                onAdShow?.invoke()
            }

            override fun onAdLoadFailed(p0: String, p1: MaxError) {
                onAdFailedToLoad?.invoke()
            }

            override fun onAdDisplayed(p0: MaxAd) {
            }

            override fun onAdHidden(p0: MaxAd) {
            }

            override fun onAdExpanded(p0: MaxAd) {
            }

            override fun onAdCollapsed(p0: MaxAd) {
            }

            override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
                onAdFailedToLoad?.invoke()
            }

            override fun onAdClicked(p0: MaxAd) {
                onAdOpened?.invoke()
            }

        })
        adView = maxAdView
        // Unlike the AdMob path, this view is added before it loads, at the end of the child list,
        // so it takes up space even if the load fails.
        containerView.addView(maxAdView)
        maxAdView.loadAd()
    }
    fun load() {
        // Any other value, including a different case such as "AdMob", creates no view and fires
        // no callback.
        when (adNetwork) {
            "admob" -> {
                admobLoad()
            }
            "applovin" -> {
                applovinLoad()
            }
        }
    }
    fun onDestroy() {
        // adView is null before load(), so no branch matches and the call does nothing.
        when (adView) {
            is AdView -> {
                (adView as AdView).destroy()
            }
            is MaxAdView -> {
                (adView as MaxAdView).destroy()
            }
        }
    }
    /**
     * MAX banners get no pause call here. Auto-refresh is stopped instead, and onResume restarts
     * it.
     */
    fun onPause() {
        when (adView) {
            is AdView -> {
                (adView as AdView).pause()
            }
            is MaxAdView -> {
                (adView as MaxAdView).stopAutoRefresh()
            }
        }
    }
    fun onResume() {
        when (adView) {
            is AdView -> {
                (adView as AdView).resume()
            }
            is MaxAdView -> {
                (adView as MaxAdView).startAutoRefresh()
            }
        }
    }
}
