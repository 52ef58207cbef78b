/*
 * Backs a content page: it loads the page for the saved "url" argument into LiveData and drives
 * the screen through one-shot commands on a buffered channel read as a flow. Banner, extra and
 * interstitial ad settings come from ConfigRepository, and interstitial loading is held back by a
 * per-page cooldown after the last ad click. Navigation is deferred: onNavigate stores the target
 * and asks the view to show the interstitial, and only the dismissed or failed-to-show callback
 * turns those stored params into a GoTo command. So onNavigate must run before either callback, or
 * navigate sends nothing.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyJSONObject
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyLong
import com.elvarex.gorilla.tag.wallpapers.helpers.getSafetyString
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.PageRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.PageRepository.PageItem

import java.util.Date

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

class PageViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val pageRepository: PageRepository,
    private val configRepository: ConfigRepository
) : ViewModel() {

    sealed class ViewCommand {
        object ShowLoading : ViewCommand()
        object HideLoading : ViewCommand()
        class ShowError(val msg: String) : ViewCommand()
        object HideError : ViewCommand()
        class LoadAdInterstitial(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>
        ) : ViewCommand()
        object ShowAdInterstitial : ViewCommand()
        object ShowReview : ViewCommand()
        class GoToContentPage(val title: String, val url: String) : ViewCommand()
        class GoToWallpaperPage(val title: String, val url: String, val extra: String) :
            ViewCommand()

        class GoToLiveWallpaperPage(val title: String, val url: String, val extra: String) :
            ViewCommand()

        class GoToMusicPage(val title: String, val url: String) : ViewCommand()
        class GoToFullscreenPage(val title: String, val url: String) : ViewCommand()
        class GoToWebPage(val title: String, val url: String) : ViewCommand()
        class GoToLink(val url: String) : ViewCommand()
        class GoToCustomTabChrome(val url: String) : ViewCommand()
        class ShowExtraAds(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>
        ) : ViewCommand()
    }

    /**
     * Buffering keeps commands sent before the view starts collecting, such as those from init,
     * rather than suspending the sender; receiveAsFlow hands each command to just one collector.
     */
    private val _viewCommand = Channel<ViewCommand>(Channel.BUFFERED)
    val viewCommand: Flow<ViewCommand> = _viewCommand.receiveAsFlow()

    private val _page = MutableLiveData<PageItem>()
    val page: LiveData<PageItem> = _page

    /**
     * Read once, on first observation; an absent "title" argument gives an empty string.
     */
    val title: LiveData<String> = liveData {
        emit(savedStateHandle["title"] ?: "")
    }

    data class BottomAdState(
        val adNetwork: String,
        val unitId: String,
        val keywords: List<String>
    )

    /**
     * When the banner is disabled nothing is emitted, so observers never receive a value.
     */
    val bottomAd: LiveData<BottomAdState> = liveData {
        if (configRepository.adBannerEnable) {
            emit(
                BottomAdState(
                    adNetwork = configRepository.adNetwork,
                    unitId = configRepository.adBannerUnitId,
                    keywords = configRepository.adKeywords
                )
            )
        }
    }

    /**
     * Cooldown in seconds, read from the "extra" argument; 0 lets every load request through.
     */
    private var adInterstitialAfterClickDelay: Long = 0L
    /**
     * Written by onNavigate and read by navigate; it stays set afterwards, so each later dismiss
     * or failure callback reuses the last target.
     */
    private var selectedNavigateParams: JSONObject? = null

    init {
        viewModelScope.launch {
            // An absent "extra" argument falls back to "{}", giving an empty object and a delay of
            // 0.
            val extra = JSONObject(savedStateHandle.get<String>("extra") ?: "{}")
            adInterstitialAfterClickDelay = extra.getSafetyLong("adInterstitialAfterClickDelay")
                ?: 0L
            if (configRepository.showInAppReview) {
                _viewCommand.send(ViewCommand.ShowReview)
            }
            if (configRepository.showExtraAds) {
                _viewCommand.send(
                    ViewCommand.ShowExtraAds(
                        adNetwork = configRepository.adNetwork,
                        unitId = configRepository.adRectangleBannerUnitId,
                        keywords = configRepository.adKeywords
                    )
                )
                // Recorded in config after the command is queued.
                configRepository.setExtraAdsTodayShow()
            }
        }
        fetchPage()
    }

    fun fetchPage() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.ShowLoading)
            // A missing "url" argument is passed as an empty string.
            val result = pageRepository.getPage(url = savedStateHandle.get<String>("url") ?: "")
            // HideError on success clears an error left by an earlier failed fetch when fetchPage
            // is called again.
            result.onSuccess {
                _viewCommand.send(ViewCommand.HideLoading)
                _viewCommand.send(ViewCommand.HideError)
                _page.value = it
            }.onFailure {
                _viewCommand.send(ViewCommand.HideLoading)
                // Falls back to a fixed message when the exception carries no localized message.
                _viewCommand.send(ViewCommand.ShowError(it.localizedMessage ?: "Unknown Error"))
            }
        }
    }

    fun loadInterstitialAd() {
        viewModelScope.launch {
            val nowTime = Date().time
            val afterClickInterstitialAdTime =
                nowTime - configRepository.adInterstitialLastClick
            // Converts seconds to milliseconds: a delay of 30 gives 30000, so a click 10000 ms ago
            // blocks the load until 20000 ms more pass.
            val allowInterval = adInterstitialAfterClickDelay * 1000
            // Both the global interstitial switch and the cooldown must pass; otherwise no command
            // is sent and the view gets no ad to show.
            if (configRepository.adInterstitialEnable &&
                afterClickInterstitialAdTime >= allowInterval
            ) {
                _viewCommand.send(
                    ViewCommand.LoadAdInterstitial(
                        adNetwork = configRepository.adNetwork,
                        unitId = configRepository.adInterstitialUnitId,
                        keywords = configRepository.adKeywords
                    )
                )
            }
        }
    }

    fun onInterstitialAdClicked() {
        // Stored in milliseconds, the same clock loadInterstitialAd subtracts from.
        configRepository.adInterstitialLastClick = Date().time
    }

    /**
     * Dismissal and show failure both end in navigate, so the user reaches the target whether or
     * not the ad appeared.
     */
    fun onInterstitialAdDismissed() {
        viewModelScope.launch {
            navigate()
        }
    }

    fun onInterstitialAdFailedToShow() {
        viewModelScope.launch {
            navigate()
        }
    }

    fun onNavigate(params: JSONObject) {
        viewModelScope.launch {
            selectedNavigateParams = params
            // No navigation happens here; it waits for the ad's dismiss or failure callback.
            _viewCommand.send(ViewCommand.ShowAdInterstitial)
        }
    }

    /**
     * Maps the stored "type" to one GoTo command; title and url default to empty strings, and an
     * unknown or missing type sends nothing.
     */
    private fun navigate() {
        viewModelScope.launch {
            selectedNavigateParams?.let { params ->
                val type = params.getSafetyString("type")
                val title = params.getSafetyString("title") ?: ""
                val url = params.getSafetyString("url") ?: ""
                // Wallpaper types pass their nested "extra" object as a string, or "{}" when it is
                // absent.
                when (type) {
                    "customTabChrome" -> _viewCommand.send(
                        ViewCommand.GoToCustomTabChrome(url = url)
                    )

                    "web" -> _viewCommand.send(
                        ViewCommand.GoToWebPage(
                            title = title,
                            url = url
                        )
                    )

                    "page" -> _viewCommand.send(
                        ViewCommand.GoToContentPage(
                            title = title,
                            url = url
                        )
                    )

                    "music" -> _viewCommand.send(
                        ViewCommand.GoToMusicPage(
                            title = title,
                            url = url
                        )
                    )

                    "fullscreen" -> _viewCommand.send(
                        ViewCommand.GoToFullscreenPage(
                            title = title,
                            url = url
                        )
                    )

                    "wallpaper" -> _viewCommand.send(
                        ViewCommand.GoToWallpaperPage(
                            title = title,
                            url = url,
                            extra = params.getSafetyJSONObject("extra")
                                ?.toString() ?: JSONObject().toString()
                        )
                    )

                    "live_wallpaper" -> _viewCommand.send(
                        ViewCommand.GoToLiveWallpaperPage(
                            title = title,
                            url = url,
                            extra = params.getSafetyJSONObject("extra")
                                ?.toString() ?: JSONObject().toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Goes straight to the link without the interstitial; a missing "url" gives an empty string.
     */
    fun onOpenUrl(params: JSONObject) {
        viewModelScope.launch {
            _viewCommand.send(
                ViewCommand.GoToLink(
                    url = params.getSafetyString("url") ?: ""
                )
            )
        }
    }
}
