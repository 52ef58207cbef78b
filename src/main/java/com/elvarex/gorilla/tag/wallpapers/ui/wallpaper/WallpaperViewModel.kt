/*
 * Holds the state for a screen that lists wallpapers. It reads a title, a list url and a JSON
 * "extra" from the saved state, loads the list through WallpaperRepository and publishes it with
 * feed-ad settings as WallpaperData. One-off UI actions travel as ViewCommand values through a
 * channel. The interstitial flow uses two fields: onSelectWallpaper stores a path and asks for
 * ShowInterstitial, and the dismiss or fail callback then sends GoToPreviewPage with that path.
 * loadInterstitialAd relies on adInterstitialAfterClickDelay, which init sets from the extra JSON.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyBoolean
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyInt
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyLong
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date

class WallpaperViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val configRepository: ConfigRepository,
    private val wallpaperRepository: WallpaperRepository,
) : ViewModel() {

    /**
     * The buffered channel holds commands sent before the UI starts collecting. receiveAsFlow
     * hands each command to only one collector, and only once.
     */
    private val _viewCommand: Channel<ViewCommand> = Channel(Channel.BUFFERED)
    val viewCommand: Flow<ViewCommand> = _viewCommand.receiveAsFlow()

    /**
     * Held in seconds, because loadInterstitialAd multiplies it by 1000. It stays 0 until init's
     * coroutine has parsed the extra JSON.
     */
    private var adInterstitialAfterClickDelay = 0L

    private val _wallpaperLiveData = MutableLiveData<WallpaperData>()
    val wallpaperLiveData: LiveData<WallpaperData> = _wallpaperLiveData

    /**
     * The builder runs once it has an observer. In safe mode, or when banners are off, it emits
     * nothing and observers never receive a value.
     */
    val bottomAd = liveData {
        if (!configRepository.isSafeMode && configRepository.adBannerEnable) {
            emit(
                BottomAdState(
                    configRepository.adNetwork,
                    configRepository.adBannerUnitId,
                    configRepository.adKeywords
                )
            )
        }
    }
    val title = liveData {
        emit(
            savedStateHandle.get<String>("title") ?: ""
        )
    }
    /**
     * Lazy, so the key is first read when init's coroutine requests the list.
     */
    private val url: String by lazy {
        savedStateHandle.get<String>("url") ?: ""
    }

    init {
        viewModelScope.launch {
            // A missing extra becomes an empty object, so every lookup below falls back to its
            // default.
            val extra = savedStateHandle.get<String>("extra") ?: "{}"
            val obj = JSONObject(extra)
            val feedAdNetwork =
                obj.getSafetyString("feedAdNetwork") ?: configRepository.adNetwork
            val feedAdType = obj.getSafetyString("feedAdType") ?: "MREC"
            // The unit id depends on the ad type. "MREC" and "MREC_ADAPTIVE" use the rectangle
            // banner id, and any other type, such as "NATIVE", uses the native id.
            var feedAdUnitId = when (feedAdType) {
                "MREC", "MREC_ADAPTIVE" -> {
                    configRepository.adRectangleBannerUnitId
                }
                else -> {
                    configRepository.adNativeUnitId
                }
            }
            // An explicit feedAdUnitId in the extra overrides the id chosen by type.
            feedAdUnitId = obj.getSafetyString("feedAdUnitId") ?: feedAdUnitId
            val feedAdPosition = obj.getSafetyInt("feedAdPosition") ?: 6
            val feedAdContainerSize = obj.getSafetyInt("feedAdContainerSize") ?: 320
            val feedAdLimit = obj.getSafetyInt("feedAdLimit") ?: 0
            val feedAdEnable = obj.getSafetyBoolean("feedAdEnable") ?: false
            val feedAdTop = obj.getSafetyBoolean("feedAdTop") ?: false
            val useThumb = obj.getSafetyBoolean("useThumb") ?: false
            val feedAdKeywords = configRepository.adKeywords
            val feedSpan = obj.getSafetyInt("feedSpan") ?: 2
            val feedHeight = obj.getSafetyInt("feedHeight") ?: 300
            val shareText = obj.getSafetyString("shareText") ?: ""
            adInterstitialAfterClickDelay = obj.getSafetyLong("adInterstitialAfterClickDelay") ?: 0
            // A failed load ends the coroutine here. wallpaperLiveData then stays unset and no
            // extra-ads command is sent.
            val result = wallpaperRepository.getWallpaperList(
                url, feedAdEnable, feedAdPosition, feedAdLimit, feedAdTop
            ).getOrNull() ?: return@launch
            _wallpaperLiveData.value = WallpaperData(
                useThumb,
                result,
                feedAdNetwork,
                feedAdUnitId,
                feedAdType,
                feedAdContainerSize,
                feedAdKeywords,
                feedSpan,
                feedHeight,
                shareText
            )
            // Runs only after a successful load. The "shown today" mark is recorded after the
            // command has been queued.
            if (configRepository.showExtraAds) {
                _viewCommand.send(
                    ViewCommand.ShowExtraAds(
                        configRepository.adNetwork,
                        configRepository.adRectangleBannerUnitId,
                        configRepository.adKeywords
                    )
                )
                configRepository.setExtraAdsTodayShow()
            }
        }
    }

    fun loadInterstitialAd() {
        viewModelScope.launch {
            val currentTime = Date().time
            // Compares milliseconds. For example, with a delay of 30, a click 10000 ms ago gives
            // 10000 < 30000, so no LoadInterstitial is sent.
            val adInterstitialTimeValidate =
                currentTime - configRepository.adInterstitialLastClick >= adInterstitialAfterClickDelay * 1000
            if (configRepository.adInterstitialEnable && adInterstitialTimeValidate) {
                _viewCommand.send(
                    ViewCommand.LoadInterstitial(
                        configRepository.adNetwork,
                        configRepository.adInterstitialUnitId,
                        configRepository.adKeywords
                    )
                )
            }
        }
    }

    fun onInterstitialAdClicked() {
        // Stores epoch milliseconds, which loadInterstitialAd measures the delay against.
        configRepository.adInterstitialLastClick = Date().time
    }

    /**
     * The path is whatever onSelectWallpaper stored last, or empty if nothing was selected.
     */
    fun onInterstitialAdDismissed() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToPreviewPage(lastSelectedPath))
        }
    }

    /**
     * Opens the preview just as a dismissal does, so a failed ad still leads on to the wallpaper.
     */
    fun onInterstitialAdFailedToShow() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.GoToPreviewPage(lastSelectedPath))
        }
    }

    /**
     * Set inside the coroutine before ShowInterstitial is sent, so the path is in place before the
     * ad callbacks read it.
     */
    private var lastSelectedPath = ""
    fun onSelectWallpaper(path: String) {
        viewModelScope.launch {
            lastSelectedPath = path
            _viewCommand.send(ViewCommand.ShowInterstitial)
        }
    }

    fun onWallpaperSetSuccess() {
        viewModelScope.launch {
            // A review is only requested after a wallpaper has been set successfully, and only
            // when the config allows it.
            if (configRepository.showInAppReview) {
                _viewCommand.send(ViewCommand.ShowReview)
            }
        }
    }

    /**
     * Settings for the bottom banner, emitted by bottomAd.
     */
    data class BottomAdState(
        val adNetwork: String,
        val unitId: String,
        val keywords: List<String>,
    )

    /**
     * Everything the list needs at once: the loaded items plus the feed-ad and layout settings
     * parsed in init.
     */
    data class WallpaperData(
        val useThumb: Boolean,
        val images: List<WallpaperRepository.Item>,
        val adNetwork: String,
        val adUnitId: String,
        val adType: String,
        val adContainerSize: Int,
        val adKeywords: List<String>,
        val feedSpan: Int,
        val feedHeight: Int,
        val shareText: String,
    )

    /**
     * One-off actions that the UI collects from viewCommand and carries out.
     */
    sealed class ViewCommand {
        class LoadInterstitial(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>,
        ) : ViewCommand()

        object ShowInterstitial : ViewCommand()
        class GoToPreviewPage(val path: String) : ViewCommand()
        class ShowExtraAds(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>,
        ) : ViewCommand()

        object ShowReview : ViewCommand()
    }
}
