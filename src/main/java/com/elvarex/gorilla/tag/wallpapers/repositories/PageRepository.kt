/*
 * Fetches a page description as JSON over HTTP and builds a PageItem that pairs the page's layout
 * fields, ads object and widgets array with ad settings read from ConfigRepository. getPage does
 * the request and parsing on the IO dispatcher and returns errors as a failed Result instead of
 * throwing.
 */
package com.elvarex.gorilla.tag.wallpapers.repositories

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.awaitString
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyJSONArray
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyJSONObject
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class PageRepository(private val configRepository: ConfigRepository) {
    /**
     * Fields above the blank line come from the page JSON; those below are copied from
     * configRepository each time getPage runs.
     */
    data class PageItem(
        val title: String,
        val flexDirection: String,
        val flexWrap: String,
        val flexJustifyContent: String,
        val flexAlignItems: String,
        val ads: JSONObject,
        val widgets: JSONArray,

        val adPageEnable: Boolean,
        val adNetwork: String,
        val bannerUnitId: String,
        val rectangleBannerUnitId: String,
        val nativeUnitId: String,
        val keywords: List<String>,
    )

    suspend fun getPage(url: String): Result<PageItem> {
        return withContext(Dispatchers.IO) {
            try {
                val body = Fuel.get(url).awaitString()
                // JSONObject throws JSONException when the body is not a JSON object, such as an
                // array or HTML, which ends up as a failed Result.
                val json = JSONObject(body)
                // When a helper returns null, the defaults apply: empty title, ROW, WRAP,
                // FLEX_START and STRETCH for the layout, and an empty ads object and widgets
                // array.
                Result.success(
                    PageItem(
                        title = json.getSafetyString("title") ?: "",
                        flexDirection = json.getSafetyString("flexDirection") ?: "ROW",
                        flexWrap = json.getSafetyString("flexWrap") ?: "WRAP",
                        flexJustifyContent = json.getSafetyString("flexJustifyContent") ?: "FLEX_START",
                        flexAlignItems = json.getSafetyString("flexAlignItems") ?: "STRETCH",
                        ads = json.getSafetyJSONObject("ads") ?: JSONObject(),
                        widgets = json.getSafetyJSONArray("widgets") ?: JSONArray(),

                        adPageEnable = configRepository.adPageEnable,
                        adNetwork = configRepository.adNetwork,
                        bannerUnitId = configRepository.adBannerUnitId,
                        rectangleBannerUnitId = configRepository.adRectangleBannerUnitId,
                        nativeUnitId = configRepository.adNativeUnitId,
                        keywords = configRepository.adKeywords,
                    )
                )
            } catch (exception: Throwable) {
                // Request and parse errors both land here, so callers must inspect the Result.
                Result.failure(exception)
            }
        }
    }
}
