/*
 * Drives the main screen's navigation. navigate maps a type string to a ViewCommand and sends it
 * into a buffered channel that the screen reads as a flow, and drawerLiveData gives the drawer
 * settings once. The init block sends the home page command at creation, so it waits in the buffer
 * until the screen starts collecting. With receiveAsFlow, each command goes to only one collector.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elvarex.gorilla.tag.wallpapers.models.DrawerItem
import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MainViewModel(private val configRepository: ConfigRepository) : ViewModel() {
    /**
     * Fullscreen, custom tab and browser commands drop isHomePage and extra, and the last two also
     * drop the title.
     */
    sealed class ViewCommand {
        class GoToWallpaperPage(
            val isHomePage: Boolean,
            val title: String,
            val url: String,
            val extra: String
        ) : ViewCommand()

        class GoToLiveWallpaperPage(
            val isHomePage: Boolean,
            val title: String,
            val url: String,
            val extra: String
        ) : ViewCommand()

        class GoToMusicPage(
            val isHomePage: Boolean,
            val title: String,
            val url: String,
            val extra: String
        ) : ViewCommand()

        class GoToContentPage(
            val isHomePage: Boolean,
            val title: String,
            val url: String,
            val extra: String
        ) : ViewCommand()

        class GoToWebPage(
            val isHomePage: Boolean,
            val title: String,
            val url: String,
            val extra: String
        ) : ViewCommand()

        class GoToFullscreenPage(val title: String, val url: String) : ViewCommand()

        class GoToCustomTabChrome(val url: String) : ViewCommand()

        class GoToBrowser(val url: String) : ViewCommand()
    }

    /**
     * With BUFFERED, send finishes without a collector until the buffer is full, so the home
     * command sent from init is held until the screen collects. This property must be declared
     * before the init block, or navigate would use it before it is set.
     */
    internal val _viewCommand = Channel<ViewCommand>(Channel.BUFFERED)
    val viewCommand = _viewCommand.receiveAsFlow()

    data class DrawerData(
        val enableDrawer: Boolean,
        val drawerWithIcon: Boolean,
        val drawerMenuList: List<DrawerItem>
    )

    /**
     * The block runs once the LiveData first has an active observer. It emits one DrawerData
     * snapshot read from configRepository, so later config changes are not sent again.
     */
    val drawerLiveData = liveData {
        emit(
            DrawerData(
                configRepository.enableDrawer,
                configRepository.drawerWithIcon,
                configRepository.drawerMenu
            )
        )
    }

    init {
        navigateToHome()
    }

    fun navigate(
        isHomePage: Boolean,
        title: String,
        type: String,
        url: String,
        extra: String
    ) {
        // Sending happens in viewModelScope, so a send still waiting is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            // A type that matches no branch sends nothing. For example, type "video" causes no
            // navigation.
            when (type) {
                "page" -> {
                    _viewCommand.send(
                        ViewCommand.GoToContentPage(isHomePage, title, url, extra)
                    )
                }
                "music" -> {
                    _viewCommand.send(
                        ViewCommand.GoToMusicPage(isHomePage, title, url, extra)
                    )
                }
                "wallpaper" -> {
                    _viewCommand.send(
                        ViewCommand.GoToWallpaperPage(isHomePage, title, url, extra)
                    )
                }
                "live_wallpaper" -> {
                    _viewCommand.send(
                        ViewCommand.GoToLiveWallpaperPage(isHomePage, title, url, extra)
                    )
                }
                "fullscreen" -> {
                    _viewCommand.send(
                        ViewCommand.GoToFullscreenPage(title, url)
                    )
                }
                "web" -> {
                    _viewCommand.send(
                        ViewCommand.GoToWebPage(isHomePage, title, url, extra)
                    )
                }
                "customTabChrome" -> {
                    _viewCommand.send(ViewCommand.GoToCustomTabChrome(url))
                }
                "browser" -> {
                    _viewCommand.send(ViewCommand.GoToBrowser(url))
                }
            }
        }
    }

    /**
     * Passes isHomePage = true, and the configured home page type picks the destination through
     * the same mapping a drawer tap uses.
     */
    fun navigateToHome() {
        val title: String = configRepository.homePageTitle
        val pageType = configRepository.homePageType
        val url = configRepository.homePageUrl
        val extra = configRepository.homePageExtra
        navigate(true, title, pageType, url, extra)
    }
}
