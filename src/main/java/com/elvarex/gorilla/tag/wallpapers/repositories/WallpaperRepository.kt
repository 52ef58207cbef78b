/*
 * Fetches a JSON array of image strings over HTTP, shuffles them and builds a feed list of
 * ImageItem entries with AdItem placeholders mixed in. When the config reports safe mode, no ads
 * are added; otherwise an ad can lead the list and more follow at regular image intervals.
 */
package com.elvarex.gorilla.tag.wallpapers.repositories

import android.widget.FrameLayout
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.coroutines.awaitString
import com.elvarex.gorilla.tag.wallpapers.helpers.shuffle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

class WallpaperRepository(
    private val configRepository: ConfigRepository
) {
    suspend fun getWallpaperList(url: String, feedAdEnable: Boolean, feedAdPosition: Int, feedAdLimit: Int, feedAdTop: Boolean): Result<List<Item>> = withContext(Dispatchers.IO) {
        // Any network or JSON parse failure is caught and returned as a failed Result instead of
        // being thrown.
        return@withContext runCatching {
            val httpResponse = FuelManager.instance.get(url).awaitString()
            val array = JSONArray(httpResponse)
            val images = mutableListOf<String>()
            (0 until array.length()).forEach { i ->
                images.add(array.getString(i))
            }

            images.shuffle()

            val items = mutableListOf<Item>()

            // Add ad item on first
            if (!configRepository.isSafeMode && feedAdTop) {
                // This leading ad does not count toward feedAdLimit.
                items.add(AdItem("adTop", null))
            }

            var adCategory = 1

            images.forEachIndexed { index, picture ->
                items.add(ImageItem("image$index", picture))

                if (!configRepository.isSafeMode) {
                    // Example: with position 3, limit 2 and 10 images, ads follow images 3 and 6
                    // only, because adCategory starts at 1 and grows with each ad.
                    if (feedAdEnable && (index + 1) % feedAdPosition == 0 && adCategory <= feedAdLimit) {
                        items.add(AdItem("ad$index", null))
                        adCategory += 1
                    }
                }
            }

            items
        }
    }

    open class Item(
        open val id: String
    )

    data class ImageItem(
        override val id: String,
        val path: String
    ) : Item(id)

    data class AdItem(
        override val id: String,
        var containerView: FrameLayout?
    ) : Item(id)

}
