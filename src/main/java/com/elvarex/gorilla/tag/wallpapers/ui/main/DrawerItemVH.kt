/*
 * Fills one drawer row from a DrawerItem, using the view binding that matches the layout
 * DrawerAdapter inflated for the same flag. With icons, Glide loads the icon from its URL into the
 * image view with a fade-in and the name is set. Without icons, only the name is set.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.elvarex.gorilla.tag.wallpapers.GlideApp
import com.elvarex.gorilla.tag.wallpapers.databinding.ActivityMainDrawerItemWithIconBinding
import com.elvarex.gorilla.tag.wallpapers.databinding.ActivityMainDrawerItemWithoutIconBinding
import com.elvarex.gorilla.tag.wallpapers.models.DrawerItem

class DrawerItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun load(drawerWithIcon: Boolean, drawerItem: DrawerItem) {
        if (drawerWithIcon) {
            // The binding is created on each load rather than kept in the holder, and bind expects
            // the inflated view to hold this layout's image and txtName views.
            val binding = ActivityMainDrawerItemWithIconBinding.bind(itemView)

            // The request is tied to the row's view, and into(binding.image) replaces any earlier
            // request on that image view, so a recycled row does not keep an older icon load.
            GlideApp
                .with(itemView)
                .load(drawerItem.iconUrl)
                .transition(
                    // 300 ms fade-in transition
                    DrawableTransitionOptions().transition(DrawableCrossFadeFactory.Builder(300).build())
                )
                .into(binding.image)

            binding.txtName.text = drawerItem.name
        } else {
            val binding = ActivityMainDrawerItemWithoutIconBinding.bind(itemView)
            binding.txtName.text = drawerItem.name
        }
    }
}
