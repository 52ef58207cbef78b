/*
 * Screen state for a full-screen browser. loadWeb hands the view the url argument from saved
 * state, and on creation the init block checks config and, if the full-screen interstitial is
 * enabled, queues one LoadAdInterstitialTimer command with the ad network, unit, keywords, delay
 * and period for the view to collect from viewCommand.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BrowserFullscreenViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val configRepository: ConfigRepository
): ViewModel() {

    sealed class ViewCommand {
        class LoadAdInterstitialTimer(val adNetwork: String, val unitId: String, val keywords: List<String>, val delay: Long, val period: Long) : ViewCommand()
    }

    /**
     * Buffered so the send in init completes even before the view starts collecting; each command
     * goes to one collector.
     */
    private val _viewCommand = Channel<ViewCommand>(Channel.BUFFERED)
    val viewCommand = _viewCommand.receiveAsFlow()

    val loadWeb: LiveData<String> = liveData {
        // A missing url argument yields an empty string.
        val url = savedStateHandle.get<String>("url").orEmpty()
        emit(url)
    }

    init {
        viewModelScope.launch {
            if (configRepository.adInterstitialBrowserFullscreenEnable) {
                val command = ViewCommand.LoadAdInterstitialTimer(
                    configRepository.adNetwork,
                    configRepository.adInterstitialUnitId,
                    configRepository.adKeywords,
                    configRepository.adInterstitialBrowserFullscreenDelay,
                    configRepository.adInterstitialBrowserFullscreenPeriod
                )
                _viewCommand.send(command)
            }

        }
    }


}
