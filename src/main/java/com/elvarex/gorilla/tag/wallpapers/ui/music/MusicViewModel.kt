/*
 * Drives a music list screen: it reads a title and a list URL from saved state, loads tracks
 * through the music repository, and uses config flags to decide which ads and review prompts to
 * show. One-off actions reach the screen as ViewCommand values sent into a buffered channel, which
 * the UI collects as a flow. Picking a track stops the previous one, stores the new one and asks
 * for an interstitial. Only after that ad is dismissed or fails to show is the stored track played
 * and a new interstitial requested.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.music

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.MusicRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MusicViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val musicRepository: MusicRepository,
    private val configRepository: ConfigRepository
) : ViewModel() {

    sealed class ViewCommand {
        class PlayMusic(val music: MusicRepository.MusicItem) : ViewCommand()
        class StopMusic(val music: MusicRepository.MusicItem) : ViewCommand()
        class LoadAdInterstitial(val adNetwork: String, val unitId: String, val keywords: List<String>) : ViewCommand()
        object ShowAdInterstitial : ViewCommand()
        object ShowReview : ViewCommand()
        class ShowExtraAds(val adNetwork: String, val unitId: String, val keywords: List<String>) : ViewCommand()
    }

    /**
     * receiveAsFlow hands each command to a single collector, so a command is consumed once rather
     * than replayed to every observer.
     */
    private val _viewCommand = Channel<ViewCommand>(Channel.BUFFERED)
    val viewCommand = _viewCommand.receiveAsFlow()

    val title: LiveData<String> = flow {
        val title = savedStateHandle.get<String>("title") ?: ""
        emit(title)
    }.asLiveData()

    val musics: LiveData<List<MusicRepository.MusicItem>> = flow {
        val url = savedStateHandle.get<String>("url") ?: ""

        // A failed load becomes an empty list, so the screen shows no tracks instead of an error.
        val musics = musicRepository.getMusicList(url).getOrElse { emptyList() }
        emit(musics)
    }.asLiveData()

    data class BottomAdState(val adNetwork: String, val unitId: String, val keywords: List<String>)

    // Emits nothing when banners are disabled or safe mode is on.
    val bottomAd: LiveData<BottomAdState> = flow {
        if (!configRepository.isSafeMode && configRepository.adBannerEnable) {
            emit(
                BottomAdState(
                    configRepository.adNetwork,
                    configRepository.adBannerUnitId,
                    configRepository.adKeywords
                )
            )
        }
    }.asLiveData()

    init {
        viewModelScope.launch {
            if (configRepository.showExtraAds) {
                _viewCommand.send(ViewCommand.ShowExtraAds(
                    configRepository.adNetwork,
                    configRepository.adRectangleBannerUnitId,
                    configRepository.adKeywords))
                configRepository.setExtraAdsTodayShow()
            }
        }
    }

    /**
     * Holds the track waiting for the interstitial to finish. It is null until the first
     * selection, and playMusic does nothing while it is null.
     */
    private var selectedMusic: MusicRepository.MusicItem? = null

    private fun playMusic() {
        viewModelScope.launch {
            selectedMusic?.let {
                _viewCommand.send(ViewCommand.PlayMusic(it))
            }
        }
    }

    fun loadInterstitialAd() {
        viewModelScope.launch {
            if (configRepository.adInterstitialEnable) {
                _viewCommand.send(
                    ViewCommand.LoadAdInterstitial(
                        configRepository.adNetwork,
                        configRepository.adInterstitialUnitId,
                        configRepository.adKeywords
                    )
                )
            }
        }
    }

    fun onInterstitialAdDismissed() {
        viewModelScope.launch {
            // Either ad outcome runs the same steps: an optional review prompt, a fresh
            // interstitial load and playback of the stored track.
            if (configRepository.showInAppReview) {
                _viewCommand.send(ViewCommand.ShowReview)
            }
            loadInterstitialAd()
            playMusic()
        }
    }

    fun onInterstitialAdFailedToShow() {
        viewModelScope.launch {
            if (configRepository.showInAppReview) {
                _viewCommand.send(ViewCommand.ShowReview)
            }
            // This mirrors the dismissal path, so a failed ad still leads to playback of the
            // selected track.
            loadInterstitialAd()
            playMusic()
        }
    }

    fun onMusicSelected(music: MusicRepository.MusicItem) {
        viewModelScope.launch {
            // For example, selecting A and then B sends StopMusic(A) and then ShowAdInterstitial.
            // B plays only when an ad callback arrives.
            selectedMusic?.let {
                _viewCommand.send(ViewCommand.StopMusic(it))
            }
            selectedMusic = music
            _viewCommand.send(ViewCommand.ShowAdInterstitial)
        }
    }

}
