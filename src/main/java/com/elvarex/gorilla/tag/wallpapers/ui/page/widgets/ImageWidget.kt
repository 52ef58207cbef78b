/*
 * Loads a remote image into an ImageView with Glide, driven by JSON keys. The key loop applies
 * adjustViewBounds, scaleType and gravity directly, and only records the URL, corner radius and
 * original-size flag. The Glide request is built after the loop, so these keys work in any order.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page.widgets

import android.graphics.Bitmap
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elvarex.gorilla.tag.wallpapers.GlideApp
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyBoolean
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyInt
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import com.elvarex.gorilla.tag.wallpapers.ui.page.JsonView
import com.elvarex.gorilla.tag.wallpapers.ui.page.WidgetListAdapter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.json.JSONObject

object ImageWidget {

    fun create(
        view: ImageView,
        json: JSONObject,
        module: WidgetListAdapter.Module
    ): ImageView {
        val lp = JsonView.generateLayoutParams(view, json,module.onWidgetClicked)
        // Null means no rounded-corner transform is added.
        var roundCorner: Int? = null
        var useOriginalSize = false
        var scaleType: ImageView.ScaleType? = null
        var mGlideUrl: GlideUrl? = null
        json.keys().forEach {
            when (it) {
                "url" -> {
                    val url = json.getSafetyString(it)
                    // Images are requested with this fixed Safari user agent string, which
                    // replaces the default one.
                    val userAgent = "Mozilla/5.0 (Macintosh; Intel Mac OS X 11_2_3) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/14.0.3 Safari/605.1.15"
                    mGlideUrl = GlideUrl(url, LazyHeaders.Builder().addHeader("User-Agent", userAgent).build())
                }
                "adjustViewBounds" -> view.adjustViewBounds = json.getSafetyBoolean(it)!!
                "scaleType" -> {
                    // The value must be an ImageView.ScaleType constant name such as CENTER_CROP,
                    // or valueOf throws IllegalArgumentException.
                    scaleType = ImageView.ScaleType.valueOf(json.getSafetyString(it)!!)
                    view.scaleType = scaleType
                }
                "roundCorner" -> roundCorner = json.getSafetyInt(it)
                "gravity" -> {
                    // Gravity here is one Gravity field name, not an array. It is written to the
                    // layout params, so it positions the image inside a LinearLayout or
                    // FrameLayout parent; other params types ignore it.
                    if (lp is LinearLayout.LayoutParams) {
                        lp.gravity = Gravity::class.java.getField(json.getSafetyString(it)!!).getInt(null)
                    } else if (lp is FrameLayout.LayoutParams) {
                        lp.gravity = Gravity::class.java.getField(json.getSafetyString(it)!!).getInt(null)
                    }
                }
                "useOriginalSize" -> useOriginalSize = json.getSafetyBoolean(it)!!
            }
        }
        view.layoutParams = lp

        // 配置 transform
        val transforms = mutableListOf<Transformation<Bitmap>>()
        // CenterCrop runs before the rounded corners, so the corners are cut on the already
        // cropped bitmap.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) transforms.add(CenterCrop())
        roundCorner?.let { transforms.add(RoundedCornersTransformation(it, 0)) }
        // Each load fades in over 300 ms.
        val crossTransition = DrawableTransitionOptions.withCrossFade(300)
        // Clearing cancels any request still attached to this view, so a late result from an
        // earlier URL does not replace the new one.
        GlideApp.with(view).clear(view)
        val mGlideRequest = GlideApp.with(view).load(mGlideUrl)
            .transition(crossTransition)

        // transform and override are applied only when needed. With no transforms and
        // useOriginalSize false, the request loads the URL as is.
        mGlideRequest.takeIf { transforms.size > 0 }?.transform(*transforms.toTypedArray())
        // Int.MIN_VALUE requests the image at its original size
        mGlideRequest.takeIf { useOriginalSize }?.override(Int.MIN_VALUE)
        mGlideRequest.into(view)

        return view
    }
}
