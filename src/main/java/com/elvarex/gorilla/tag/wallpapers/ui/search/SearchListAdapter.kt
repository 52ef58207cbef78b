/*
 * Shows search items in a RecyclerView, choosing one of two row layouts per item depending on
 * whether it has an image. getItemViewType returns the layout resource id itself.
 * onCreateViewHolder inflates that id and builds the matching holder. onBindViewHolder fills the
 * holder and sends row clicks to the optional callback.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.repositories.SearchRepository.SearchItem

class SearchListAdapter(
    var searchItemList: List<SearchItem> = emptyList(),
    private val onClickItem: ((SearchItem) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return searchItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (searchItemList[position].image == null) {
            R.layout.activity_search_item_without_image
        } else {
            R.layout.activity_search_item_with_image
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = searchItemList[position]
        when (holder) {
            is SearchItemWithoutImageVH -> holder.load(item)
            is SearchItemWithImageVH -> holder.load(item)
        }

        // The listener is replaced on every bind, so a recycled row reports the item now at its
        // position. A null callback makes clicks do nothing.
        holder.itemView.setOnClickListener {
            onClickItem?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(viewType, parent, false)
        // Any view type other than the imageless layout produces the with-image holder.
        return if (viewType == R.layout.activity_search_item_without_image) {
            SearchItemWithoutImageVH(view)
        } else {
            SearchItemWithImageVH(view)
        }
    }
}
