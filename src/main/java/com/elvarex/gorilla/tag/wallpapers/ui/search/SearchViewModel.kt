/*
 * Holds the search screen state. At start it loads every search item once, then filters that
 * cached list in memory for each query and publishes the result as LiveData. One-off screen
 * actions go through a buffered channel exposed as a flow: loading an interstitial ad when config
 * enables it, showing it when an item is clicked, and navigating to that item once the ad is
 * dismissed or fails to show. The clicked item is stored first so the later ad callbacks know
 * where to go.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.SearchRepository
import com.elvarex.gorilla.tag.wallpapers.repositories.SearchRepository.SearchItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    private val configRepository: ConfigRepository,
    private val searchRepository: SearchRepository
) : ViewModel() {
    sealed class ViewCommand {
        class LoadAdInterstitial(
            val adNetwork: String,
            val unitId: String,
            val keywords: List<String>,
        ) : ViewCommand()

        object ShowAdInterstitial : ViewCommand()
        class GoToMainPage(val searchItem: SearchItem) : ViewCommand()
    }

    sealed class SearchListState {
        object Loading : SearchListState()
        class ShowResult(val searchList: List<SearchItem>) : SearchListState()
        object Error : SearchListState()
    }

    /**
     * The buffer keeps commands sent while nothing is collecting. receiveAsFlow hands each command
     * to one collector only.
     */
    private val _viewCommand = Channel<ViewCommand>(Channel.BUFFERED)
    val viewCommand = _viewCommand.receiveAsFlow()

    private val _searchList = MutableLiveData<SearchListState>()
    val searchList: LiveData<SearchListState> = _searchList

    private var selectedSearchItem: SearchItem? = null

    private var allSearchData: List<SearchItem>? = null
    private var lastQuery: String = ""

    init {
        viewModelScope.launch {
            _searchList.value = SearchListState.Loading
            // getOrNull turns a failed load into null, which shows Error. A successful load shows
            // an empty result until the user searches.
            allSearchData = searchRepository.getAllResult().getOrNull()
            if (allSearchData == null) {
                _searchList.value = SearchListState.Error
            } else {
                _searchList.value = SearchListState.ShowResult(emptyList())
            }
        }
    }

    fun loadInterstitial() {
        viewModelScope.launch {
            if (configRepository.adInterstitialEnable) {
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

    fun onClickSearch(searchItem: SearchItem) {
        viewModelScope.launch {
            selectedSearchItem = searchItem
            _viewCommand.send(ViewCommand.ShowAdInterstitial)
        }
    }

    fun onInterstitialAdDismissed() {
        viewModelScope.launch {
            // If no item has been clicked yet, nothing is sent.
            selectedSearchItem?.let {
                _viewCommand.send(ViewCommand.GoToMainPage(it))
            }
        }
    }

    fun onInterstitialAdFailedToShow() {
        viewModelScope.launch {
            selectedSearchItem?.let {
                _viewCommand.send(ViewCommand.GoToMainPage(it))
            }
        }
    }

    fun onSearch(query: String) {
        viewModelScope.launch {
            lastQuery = query

            // Matching is a case-insensitive substring test on the title, so the query "go"
            // matches "Gorilla Tag". An empty query, or data that failed or has not loaded yet,
            // gives an empty list.
            val searchList = allSearchData?.let { searchList ->
                if (query.isNotEmpty()) {
                    val lowercaseQuery = query.lowercase()
                    searchList.filter {
                        it.title.lowercase().contains(lowercaseQuery)
                    }
                } else {
                    emptyList()
                }
            } ?: emptyList()
            _searchList.postValue(SearchListState.ShowResult(searchList))
        }
    }
}
