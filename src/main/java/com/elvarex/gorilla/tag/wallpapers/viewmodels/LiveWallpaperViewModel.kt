/*
 * Loads a list of live wallpapers for the screen and tracks the steps of setting one as wallpaper.
 * The init coroutine parses an optional JSON string saved under "extra". It uses that JSON to
 * override the folder names, share text and ad settings, falling back to config values. It then
 * fetches the list from the thumbnail folder under the url argument. downloadWallpaper reads the
 * same folder fields at call time, and setAsWallpaper stays raised until the view calls
 * finishSetWallpaper.
 */
package com.elvarex.gorilla.tag.wallpapers.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyBoolean
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import com.elvarex.gorilla.tag.wallpapers.models.WallpaperItem
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.LiveWallpaperRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveWallpaperViewModel(private val savedStateHandle: SavedStateHandle,
                             private val configRepository: ConfigRepository,
                             private val liveWallpaperRepository: LiveWallpaperRepository
): ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        class Loaded(val wallpapers: List<WallpaperItem>) : ViewState()
    }

    /**
     * The url is read once on first use, and a missing argument gives an empty string, so the list
     * request becomes "/thumb".
     */
    private val url by lazy {
        savedStateHandle.get<String>("url")?: ""
    }

    /**
     * These defaults are replaced in init by JSON values when present, and both are passed to the
     * repository on download.
     */
    private var thumbPath = "thumb"
    private var livePath = "live"

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    private val _loadingSetWallpaper = MutableStateFlow(false)
    val loadingSetWallpaper: StateFlow<Boolean> = _loadingSetWallpaper.asStateFlow()

    private val _setAsWallpaper = MutableStateFlow(false)
    val setAsWallpaper: StateFlow<Boolean> = _setAsWallpaper.asStateFlow()

    private val _shareText = MutableStateFlow("")
    val shareText: StateFlow<String> = _shareText.asStateFlow()

    private val _adNetwork = MutableStateFlow(configRepository.adNetwork)
    val adNetwork: StateFlow<String> = _adNetwork.asStateFlow()

    /**
     * This starts false whatever config says, so only the extra JSON can turn interstitials on
     * here.
     */
    private val _adInterstitialEnable = MutableStateFlow(false)
    val adInterstitialEnable: StateFlow<Boolean> = _adInterstitialEnable.asStateFlow()

    private val _adInterstitialUnitId = MutableStateFlow(configRepository.adInterstitialUnitId)
    val adInterstitialUnitId: StateFlow<String> = _adInterstitialUnitId.asStateFlow()

    private val _adKeywords = MutableStateFlow(configRepository.adKeywords)
    val adKeywords: StateFlow<List<String>> = _adKeywords.asStateFlow()


    init {
        viewModelScope.launch {
            // A missing extra becomes an empty object, so every lookup below takes its fallback.
            val extra = savedStateHandle.get<String>("extra") ?: "{}"
            val json = JSONObject(extra)

            thumbPath = json.getSafetyString("thumbPath")?: "thumb"
            livePath = json.getSafetyString("livePath")?: "live"
            _shareText.value = json.getSafetyString("shareText")?: ""
            _adNetwork.value = json.getSafetyString("feedAdNetwork")?: configRepository.adNetwork
            _adInterstitialEnable.value = json.getSafetyBoolean("adInterstitialEnable")?: false
            _adInterstitialUnitId.value = json.getSafetyString("adInterstitialUnitId")?: configRepository.adInterstitialUnitId
            // The value is split on commas without trimming, e.g. "a,b" gives [a, b] but "a, b"
            // keeps " b" with its space.
            _adKeywords.value = json.getSafetyString("adKeywords")?.split(",") ?: configRepository.adKeywords
            // The view stays in Loading until the repository returns; with default paths and url
            // "base" the request is "base/thumb".
            _viewState.value = ViewState.Loaded(liveWallpaperRepository.getList("${url}/${thumbPath}"))
        }
    }

    fun downloadWallpaper(url: String) {
        viewModelScope.launch {
            // This flag brackets the download so the view can show progress while the repository
            // call runs.
            _loadingSetWallpaper.emit(true)
            liveWallpaperRepository.downloadWallpaper(url, thumbPath, livePath)
            _loadingSetWallpaper.emit(false)
            // This is raised only after the download finishes, and the StateFlow replays it to new
            // collectors until finishSetWallpaper clears it.
            _setAsWallpaper.emit(true)
        }
    }

    fun finishSetWallpaper() {
        _setAsWallpaper.value = false
    }

}
