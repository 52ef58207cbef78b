/*
 * Supplies a web screen with the title and url passed in its saved-state arguments, an optional
 * bottom banner setup built from config, and a one-time review command. Title and url fall back to
 * empty strings when the arguments are absent.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.web

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WebViewModel(private val savedStateHandle: SavedStateHandle,
                   private val configRepository: ConfigRepository
) : ViewModel() {

    data class BottomAdState(val adNetwork: String, val unitId: String, val keywords: List<String>)

    sealed class ViewCommand {
        object ShowReview: ViewCommand()
    }

    val title: LiveData<String> = liveData {
        emit(savedStateHandle.get<String>("title") ?: "")
    }

    val url: LiveData<String> = liveData {
        emit(savedStateHandle.get<String>("url") ?: "")
    }

    /**
     * The buffered channel keeps the review command sent from init until the view starts
     * collecting, and receiveAsFlow hands each command to only one collector.
     */
    private val _viewCommand = Channel<ViewCommand>(Channel.BUFFERED)
    val viewCommand: Flow<ViewCommand> = _viewCommand.receiveAsFlow()

    /**
     * Nothing is emitted when safe mode is on or banners are disabled, so observers then never get
     * a value and no banner state exists.
     */
    val bottomAd: LiveData<BottomAdState> = liveData {
        if (!configRepository.isSafeMode && configRepository.adBannerEnable) {
            emit(BottomAdState(configRepository.adNetwork, configRepository.adBannerUnitId, configRepository.adKeywords))
        }
    }

    init {
        viewModelScope.launch {
            // The review command is queued once per view model instance, right after creation.
            if (configRepository.showInAppReview) {
                _viewCommand.send(ViewCommand.ShowReview)
            }
        }
    }

}
