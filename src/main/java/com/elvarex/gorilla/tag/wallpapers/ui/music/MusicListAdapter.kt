/*
 * Shows music items in a RecyclerView list: each row is inflated from one layout and filled by
 * MusicVH, and a tap passes that row's item to the callback given to the constructor.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.music

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.elvarex.gorilla.tag.wallpapers.R
import com.elvarex.gorilla.tag.wallpapers.repositories.MusicRepository

class MusicListAdapter(
    private val onMusicSelected: (MusicRepository.MusicItem) -> Unit
) :
    ListAdapter<MusicRepository.MusicItem, MusicVH>(object :
        DiffUtil.ItemCallback<MusicRepository.MusicItem>() {
        /**
         * Identity and contents both use ==, so an edited item counts as a removal plus an
         * insertion rather than an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: MusicRepository.MusicItem,
            newItem: MusicRepository.MusicItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: MusicRepository.MusicItem,
            newItem: MusicRepository.MusicItem
        ): Boolean = oldItem == newItem
    }) {

    override fun onBindViewHolder(holder: MusicVH, position: Int) {
        val item = getItem(position)
        holder.load(item)
        // Set on every bind so a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener {
            onMusicSelected(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicVH {
        return MusicVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.music_fragment_item, parent, false)
        )
    }
}
