/*
 * Holds one music row and writes an item's title into it on each bind.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.music

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.gorilla.tag.wallpapers.databinding.MusicFragmentItemBinding
import com.elvarex.gorilla.tag.wallpapers.repositories.MusicRepository

class MusicVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder and reused on every rebind.
     */
    private val binding = MusicFragmentItemBinding.bind(itemView)

    fun load(musicItem: MusicRepository.MusicItem) {
        binding.txtMusic.text = musicItem.title
    }

}
