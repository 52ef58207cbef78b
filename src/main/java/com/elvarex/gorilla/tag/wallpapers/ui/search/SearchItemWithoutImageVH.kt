/*
 * Binds a title-only search row, with its view binding created once per holder and reused on every
 * call to load.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.gorilla.tag.wallpapers.databinding.ActivitySearchItemWithoutImageBinding
import com.elvarex.gorilla.tag.wallpapers.repositories.SearchRepository

class SearchItemWithoutImageVH(itemView: View): RecyclerView.ViewHolder(itemView) {
  private val binding = ActivitySearchItemWithoutImageBinding.bind(itemView)

  fun load(searchItem: SearchRepository.SearchItem) {
    binding.txtTitle.text = searchItem.title
  }
}
