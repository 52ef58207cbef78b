/*
 * Puts a ready-made ad view into this list row's container.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.gorilla.tag.wallpapers.databinding.HomeAdsContainerItemBinding

class AdVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = HomeAdsContainerItemBinding.bind(itemView)

    fun load(adView: View) {
        if (binding.container.childCount > 0) {
            binding.container.removeAllViews()
        }
        // A view can have only one parent, so an ad still attached to another row is detached
        // first, or addView would throw.
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        binding.container.addView(adView)
    }
}
