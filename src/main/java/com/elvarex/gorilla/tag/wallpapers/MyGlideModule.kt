/*
 * Registers the app-wide Glide module, whose default request options ask Glide to decode bitmaps
 * as RGB_565 where it can. RGB_565 uses two bytes per pixel instead of ARGB_8888's four, so loaded
 * wallpapers take about half the memory.
 */
package com.elvarex.gorilla.tag.wallpapers

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
class MyGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val requestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
        builder.setDefaultRequestOptions(requestOptions)
    }
}
