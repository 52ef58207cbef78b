/*
 * Loads and shows one full-screen interstitial from AdMob or AppLovin MAX, chosen by the adNetwork
 * string. Its events go out through five optional callbacks. A successful load stores the ad
 * object in interstitialAd, typed Any so it can hold either network's class. show() checks that
 * runtime type to pick the matching show call. Callers either call load() and then show() after
 * onLoaded, or call loadThenShow() to chain the two.
 */
package com.elvarex.gorilla.tag.wallpapers.helpers

import android.app.Activity

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdInterstitialHelper(
    private val  activity: Activity,
    private val adNetwork: String,
    private val unitId: String,
    private val keywords: List<String>,
) {
    var onClick: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var onFailedToShow: (() -> Unit)? = null
    var onLoaded: (() -> Unit)? = null
    var onFailedToLoad: (() -> Unit)? = null

    // Capable functions: show()
    private var interstitialAd: Any? = null
    private fun admobLoad() {
        val adRequestBuilder = AdRequest.Builder()
        keywords.forEach { adRequestBuilder.addKeyword(it) }
        val adRequest = adRequestBuilder.build()
        InterstitialAd.load(activity, unitId, adRequest, object: InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)

                onFailedToLoad?.invoke()
            }

            override fun onAdLoaded(p0: InterstitialAd) {
                super.onAdLoaded(p0)

                // Set only on success, so a failed reload keeps any ad stored earlier.
                interstitialAd = p0

                (interstitialAd as InterstitialAd).fullScreenContentCallback = object: FullScreenContentCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        onClick?.invoke()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        onDismiss?.invoke()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        onFailedToShow?.invoke()
                    }
                }

                onLoaded?.invoke()
            }
        })
    }
    private fun applovinLoad() {
        val maxInterstitialAd = MaxInterstitialAd(unitId, activity)
        maxInterstitialAd.setListener(object : MaxAdListener {
            override fun onAdLoaded(p0: MaxAd) {
                // onAdHidden below maps to onDismiss, the same way AdMob's dismissal does.
                interstitialAd = maxInterstitialAd
                onLoaded?.invoke()
            }

            override fun onAdLoadFailed(p0: String, p1: MaxError) {
                onFailedToLoad?.invoke()
            }

            override fun onAdDisplayed(p0: MaxAd) {
            }

            override fun onAdHidden(p0: MaxAd) {
                onDismiss?.invoke()
            }

            override fun onAdClicked(p0: MaxAd) {
                onClick?.invoke()
            }

            override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
                onFailedToShow?.invoke()
            }

        })
        maxInterstitialAd.loadAd()
    }
    fun load() {
        // An empty unitId fails at once through onFailedToLoad without contacting either network.
        if (unitId.isEmpty()) {
            onFailedToLoad?.invoke()
            return
        }

        // An unmatched adNetwork fires no callback, so loadThenShow then neither shows an ad nor
        // reports failure.
        when (adNetwork) {
            "admob" -> {
                admobLoad()
            }
            "applovin" -> {
                applovinLoad()
            }
        }

    }
    fun loadThenShow() {
        // Overwrites any onLoaded and onFailedToLoad the caller set. Both paths call show(). After
        // a failed load, an ad stored earlier is still shown if there is one; otherwise
        // onFailedToShow fires.
        onLoaded = {
            show()
        }
        onFailedToLoad = {
            show()
        }

        load()

    }
    fun show() {

        // Each branch casts to the class that the matching load path stored.
        if (interstitialAd != null && interstitialAd is InterstitialAd) {
            (interstitialAd as InterstitialAd).show(activity)
        }else if (interstitialAd != null && interstitialAd is MaxInterstitialAd) {
            (interstitialAd as MaxInterstitialAd).showAd()
        }else {
            onFailedToShow?.invoke()
        }

    }

}
