/*
 * Loads an AppLovin MAX native ad through a MaxNativeAdLoader, adds the returned view to an
 * optional container and reports the result through three optional callbacks. load does nothing
 * for any network other than AppLovin. The loader's listener keeps the latest MaxAd in nativeAd
 * and destroys the previous one through the same loader when a new ad arrives. The rendered view
 * goes into adView, which onPause, onResume and onDestroy then check by type.
 */
package com.elvarex.gorilla.tag.wallpapers.helpers

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.AdView

class AdNativeHelper(private val containerView: FrameLayout ?= null,
                     private val activity: Activity,
                     private val adNetwork: String,
                     private val unitId: String,
                     private val size: String,
                   private val keywords: List<String>,
) {

    /**
     * Holds the native view from the last load; it is public, so a caller that passed no container
     * can place the view itself.
     */
    var adView: View? = null

    var onAdFailedToLoad: (() -> Unit)? = null
    var onAdOpened: (() -> Unit)? = null
    var onAdShow: (() -> Unit)? = null


    var nativeAdLoader: MaxNativeAdLoader? = null
    var nativeAd: MaxAd? = null


    private fun applovinLoad() {


        // Each load call creates a new loader and replaces any earlier one in nativeAdLoader.
        nativeAdLoader = MaxNativeAdLoader(unitId, activity)
        nativeAdLoader!!.setNativeAdListener(object : MaxNativeAdListener() {

            override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // The previous ad is destroyed before the new one is kept, so at most one MaxAd is
                // held at a time.
                if (nativeAd != null) {
                    nativeAdLoader!!.destroy(nativeAd)
                }
                // Save ad for cleanup.
                nativeAd = ad
                maxNativeAdView?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                adView = maxNativeAdView
                // MEDIUM adds 24 px of bottom padding; setPadding takes pixels, not dp.
                if (size == "MEDIUM") {
                    adView?.setPadding(0, 0, 0, 24)
                }


                // With a null container the view is not attached, but onAdShow still fires.
                containerView?.addView(adView)
                onAdShow?.invoke()
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                onAdFailedToLoad?.invoke()
            }

            override fun onNativeAdClicked(ad: MaxAd) {
                onAdOpened?.invoke()
            }
        })
        nativeAdLoader?.loadAd()
    }



    fun load() {
        if (adNetwork == Consts.NETWORK_APPLOVIN) {
            applovinLoad()
        }

    }

    /**
     * Only adView is checked here; nativeAdLoader and nativeAd are not released.
     */
    fun onDestroy() {
        if (adView is AdView) {
            (adView as AdView).destroy()
        } else if (adView is MaxAdView){
            (adView as MaxAdView).destroy()
        }
    }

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
