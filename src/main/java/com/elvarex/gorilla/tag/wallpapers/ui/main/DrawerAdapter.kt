/*
 * Shows a fixed list of drawer entries in a RecyclerView. The drawerWithIcon flag picks the row
 * layout when a holder is created and is passed on so the holder fills it with the matching
 * binding. Tapping a row reports its entry through onDrawerItemClick.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.models.DrawerItem

class DrawerAdapter(
    private val drawerWithIcon: Boolean,
    private val drawerItemList: List<DrawerItem>,
    val onDrawerItemClick: (DrawerItem) -> Unit
) : RecyclerView.Adapter<DrawerItemVH>() {
    override fun getItemCount(): Int = drawerItemList.size

    override fun onBindViewHolder(holder: DrawerItemVH, position: Int) {
        with(drawerItemList[position]) {
            holder.load(drawerWithIcon, this)
            // The listener is set again on every bind, so a recycled row reports only the entry it
            // now shows.
            holder.itemView.setOnClickListener { onDrawerItemClick(this) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerItemVH {
        val inflater = LayoutInflater.from(parent.context)
        // This choice must agree with the flag given to DrawerItemVH.load, which binds the view
        // with the binding class for this layout.
        val itemView = if (drawerWithIcon) {
            inflater.inflate(R.layout.activity_main_drawer_item_with_icon, parent, false)
        } else {
            inflater.inflate(R.layout.activity_main_drawer_item_without_icon, parent, false)
        }
        return DrawerItemVH(itemView)
    }
}
