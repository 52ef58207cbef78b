/*
 * Decides from config flags whether the fullscreen video screen shows an interstitial ad first or
 * starts the video at once, and sends that decision to the view as one-off commands.
 * loadInterstitialAd is the entry point. The view then reports back through
 * onInterstitialAdDismissed or onInterstitialAdFailedToShow, and both of those lead to StartVideo.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class VideoFullscreenViewModel(
    private val configRepository: ConfigRepository
) : ViewModel() {

    sealed class ViewCommand {
        object StartVideo : ViewCommand()

        class LoadInterstitial(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>
        ) : ViewCommand()
    }

    /**
     * Read through receiveAsFlow, so each command reaches one collector once. Commands sent while
     * nothing collects wait in the buffer.
     */
    private val _viewCommand = Channel<ViewCommand>(Channel.BUFFERED)
    val viewCommand = _viewCommand.receiveAsFlow()

    fun loadInterstitialAd() {
        viewModelScope.launch {
            // When ads are off, no ad round trip happens and the video starts at once.
            if (configRepository.adInterstitialEnable) {
                _viewCommand.send(
                    ViewCommand.LoadInterstitial(
                        adNetwork = configRepository.adNetwork,
                        unitId = configRepository.adInterstitialUnitId,
                        keywords = configRepository.adKeywords,
                    ),
                )
            } else {
                _viewCommand.send(ViewCommand.StartVideo)
            }
        }
    }

    fun onInterstitialAdDismissed() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.StartVideo)
        }
    }

    fun onInterstitialAdFailedToShow() {
        viewModelScope.launch {
            _viewCommand.send(ViewCommand.StartVideo)
        }
    }
}
