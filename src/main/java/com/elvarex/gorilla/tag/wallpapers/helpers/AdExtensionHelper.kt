package com.elvarex.gorilla.tag.wallpapers.helpers

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View

import com.google.android.gms.ads.AdSize

/**
 * Returns an anchored adaptive size in dp. For example, a 1080 px wide view at density 2.75 gives
 * 392 dp, truncated toward zero.
 */
fun View.admobAnchoredAdaptiveBannerAdSize(activity: Activity): AdSize {

    val display: Display
    val displayMetrics: DisplayMetrics
    // From R on, the view's own resources metrics are used instead of the deprecated
    // defaultDisplay metrics.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        displayMetrics = resources.displayMetrics

    } else {
        display = activity.windowManager.defaultDisplay
        @Suppress("DEPRECATION")
        displayMetrics = DisplayMetrics().apply { display.getMetrics(this) }
    }
    // Calculate the width of the ad from the width of this view.
    var adWidthPixels = width.toFloat()

    // If the ad hasn't been laid out, default to the full screen width.
    if (adWidthPixels == 0f) {
        adWidthPixels = displayMetrics.widthPixels.toFloat()
    }
    val density: Float = displayMetrics.density
    val adWidth = (adWidthPixels / density).toInt()

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)

}

/**
 * Same width rule as the anchored size. When maxHeight is given, the ad height is capped at that
 * value, otherwise the current orientation decides it.
 */
fun View.admobInlineAdaptiveBannerAdSize(
    activity: Activity,
    maxHeight: Int? = null,
): AdSize {

    val display: Display
    val displayMetrics: DisplayMetrics
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        displayMetrics = resources.displayMetrics

    } else {
        display = activity.windowManager.defaultDisplay
        @Suppress("DEPRECATION")
        displayMetrics = DisplayMetrics().apply { display.getMetrics(this) }
    }
    // Calculate the width of the ad from the width of this view.
    var adWidthPixels = width.toFloat()

    // If the ad hasn't been laid out, default to the full screen width.
    if (adWidthPixels == 0f) {
        adWidthPixels = displayMetrics.widthPixels.toFloat()
    }
    val density: Float = displayMetrics.density
    val adWidth = (adWidthPixels / density).toInt()

    if (maxHeight != null) {
       return AdSize.getInlineAdaptiveBannerAdSize(adWidth, maxHeight)
    }
    return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, adWidth)
}
