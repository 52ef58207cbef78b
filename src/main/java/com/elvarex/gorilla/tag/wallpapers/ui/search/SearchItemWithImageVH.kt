/*
 * Binds a search row that shows a circle-cropped image, loaded with Glide, beside the item's
 * title.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvarex.gorilla.tag.wallpapers.GlideApp
import com.elvarex.gorilla.tag.wallpapers.databinding.ActivitySearchItemWithImageBinding
import com.elvarex.gorilla.tag.wallpapers.repositories.SearchRepository

class SearchItemWithImageVH(itemView: View): RecyclerView.ViewHolder(itemView) {
  private val binding = ActivitySearchItemWithImageBinding.bind(itemView)

  /**
   * into() replaces any earlier request on the same ImageView, so a recycled row does not later
   * show the previous item's image.
   */
  fun load(searchItem: SearchRepository.SearchItem) {
    GlideApp
      .with(itemView)
      .load(searchItem.image)
      .circleCrop()
      .into(binding.image)
    binding.txtTitle.text = searchItem.title
  }
}
