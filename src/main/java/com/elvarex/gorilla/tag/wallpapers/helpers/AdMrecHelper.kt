/*
 * Places a medium-rectangle banner from either AdMob or AppLovin MAX into a caller-supplied
 * FrameLayout and reports the result through three optional callbacks. load picks the network by
 * comparing adNetwork with the Consts network names. The chosen private loader builds the view,
 * stores it in adView, attaches it to the container and then requests the ad. onPause, onResume
 * and onDestroy act on whatever adView holds, so if no network matched, adView stays null and
 * those calls do nothing.
 */
package com.elvarex.gorilla.tag.wallpapers.helpers

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class AdMrecHelper(private val containerView: FrameLayout, private val activity: Activity,
                   private val adNetwork: String,
                   private val unitId: String,
                   private val keywords: List<String>,
                   private val type: String = "MREC" /// MREC or MREC_ADAPTIVE
) {

    /**
     * Set by whichever loader ran and typed as View so either SDK's view fits; it stays null if
     * load matched no network.
     */
    private var adView: View? = null

    /**
     * The listeners read these callbacks when the SDK fires, so they may be assigned before or
     * after load; a null callback is skipped.
     */
    var onAdFailedToLoad: (() -> Unit)? = null
    var onAdOpened: (() -> Unit)? = null
    var onAdShow: (() -> Unit)? = null

    private fun admobLoad() {
        val builder = AdRequest.Builder()
        // Each keyword is added to the request; an empty list adds none.
        for (keyword in keywords) {
            builder.addKeyword(keyword)
        }
        val adRequest = builder.build()

        val adView = AdView(activity)
        adView.adUnitId = unitId
        // Any type other than these two strings leaves the size unset before loadAd.
        if (type == "MREC") {
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE)
        } else if (type == "MREC_ADAPTIVE") {
            // The width is fixed at 320 rather than measured, and the container and activity are
            // passed to the extension that returns the adaptive AdSize.
            val widthAds = 320
            val adSizeBanner = containerView.admobInlineAdaptiveBannerAdSize(activity, widthAds)
            adView.setAdSize(adSizeBanner)
        }
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                onAdFailedToLoad?.invoke()
            }
            // A successful load fires onAdShow; this path has no separate display callback.
            override fun onAdLoaded() {
                super.onAdLoaded()
                onAdShow?.invoke()

            }
            override fun onAdOpened() {
                super.onAdOpened()
                onAdOpened?.invoke()
            }
        }


        // The view is stored and attached before loadAd, so onDestroy and the lifecycle calls can
        // reach it while the request is still pending.
        this@AdMrecHelper.adView = adView
        containerView.addView(adView)
        adView.loadAd(adRequest)
    }

    private fun applovinLoad() {
        val adView = MaxAdView(unitId, MaxAdFormat.MREC, activity)
        // The height is fixed at 250 dp and converted to pixels, e.g. 500 px at density 2.0; the
        // width matches the parent and the view is centred.
        val hView = 250
        val hInPixels: Int = AppLovinSdkUtils.dpToPx(activity, hView)
        adView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, hInPixels, Gravity.CENTER
        )
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // Auto-refresh is stopped on the first load, so the view keeps that ad instead of
                // rotating to new ones.
                adView.stopAutoRefresh()
                onAdShow?.invoke()
            }

            // A click is reported through onAdOpened, the same callback the AdMob path uses for
            // its opened event.
            override fun onAdClicked(ad: MaxAd) {
                onAdOpened?.invoke()
            }

            // Collapse, display, expand and hide events are received but ignored.
            override fun onAdCollapsed(ad: MaxAd) {


            }

            override fun onAdDisplayed(ad: MaxAd) {

            }

            // Display failure and load failure both map to onAdFailedToLoad, so a caller cannot
            // tell them apart.
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                onAdFailedToLoad?.invoke()
            }

            override fun onAdExpanded(ad: MaxAd) {

            }

            override fun onAdHidden(ad: MaxAd) {
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                onAdFailedToLoad?.invoke()
            }
        })

        this@AdMrecHelper.adView = adView
        containerView.addView(adView)

        adView.loadAd()
    }

    /**
     * An adNetwork value that matches neither constant does nothing, leaves adView null and fires
     * no callback.
     */
    fun load() {
        if (adNetwork == Consts.NETWORK_ADMOB) {
            admobLoad()
        } else if (adNetwork == Consts.NETWORK_APPLOVIN) {
            applovinLoad()
        }

    }

    /**
     * Releases the view according to its SDK type; the view is not removed from the container
     * here.
     */
    fun onDestroy() {
        if (adView is AdView) {
            (adView as AdView).destroy()
        } else if (adView is MaxAdView){
            (adView as MaxAdView).destroy()
        }
    }

    /**
     * Only the AdMob view is paused or resumed; a MaxAdView is left as it is.
     */
    fun onPause() {
        if (adView is AdView) {
            (adView as AdView).pause()
        }
    }

    fun onResume() {
        if (adView is AdView) {
            (adView as AdView).resume()
        }
    }
}
