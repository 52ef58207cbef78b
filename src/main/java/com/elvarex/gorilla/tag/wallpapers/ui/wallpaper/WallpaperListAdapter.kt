/*
 * Shows a grid or list that mixes wallpaper images with ad slots. Each position's layout resource
 * id doubles as its view type, and onCreateViewHolder inflates that id directly. Ad positions get
 * their prepared container view. Image positions get a fixed height, the thumbnail flag, the share
 * text and a click handler that forwards the item to onWallpaperClick.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.helpers.toDP
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository.AdItem
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository.ImageItem
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository.Item

class WallpaperListAdapter(
    private val items:List<Item>,
    private val useThumb : Boolean,
    private val itemHeight : Int,
    private val shareText: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onWallpaperClick: ((item: ImageItem) -> Unit)? = null

    override fun getItemCount(): Int = items.count()
    /**
     * The id is the item's id hashed and widened to Long.
     */
    override fun getItemId(position: Int): Long = items[position].id.hashCode().toLong()
    override fun getItemViewType(position: Int): Int {
        // This layout id is also the view type, so adding a layout here needs a matching branch in
        // onCreateViewHolder.
        return if(items[position] is ImageItem) R.layout.wallpaper_item else R.layout.home_ads_container_item
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is AdVH -> {
                if (item is AdItem) {
                    // When containerView is null, nothing is loaded into the recycled holder.
                    item.containerView?.let { holder.load(adView = it) }
                }
            }
            is HomeVH -> {
                // This cast holds because only ImageItem positions map to wallpaper_item, which
                // yields a HomeVH.
                item as ImageItem
                val layoutParams = holder.itemView.layoutParams
                layoutParams.height = toDP(itemHeight, holder.itemView.context)
                holder.itemView.layoutParams = layoutParams
                holder.load(useThumb, item, shareText)

                // The listener is replaced on every bind so it captures the current item, and
                // onWallpaperClick is read at click time, so assigning it later still takes
                // effect.
                holder.itemView.setOnClickListener {
                    onWallpaperClick?.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val viewHolder = when (viewType) {
            R.layout.home_ads_container_item -> AdVH(itemView)
            else -> HomeVH(itemView)
        }
        return viewHolder
    }
}
