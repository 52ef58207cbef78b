/*
 * Shows the live wallpaper UI with Compose instead of an XML layout. It builds a ComposeView that
 * draws LiveWallpaperScreen inside AppTheme and passes it this fragment's LiveWallpaperViewModel.
 * The view model is provided through Hilt.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.live_wallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elvarex.gorilla.tag.wallpapers.screens.live_wallpaper.LiveWallpaperScreen
import com.elvarex.gorilla.tag.wallpapers.viewmodels.LiveWallpaperViewModel
import dagger.hilt.android.AndroidEntryPoint
import theme.AppTheme

@AndroidEntryPoint
class LiveWallpaperFragment : Hilt_LiveWallpaperFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LiveWallpaperFragment {
            return LiveWallpaperFragment()
        }
    }

    /**
     * viewModels() creates this lazily on first access and scopes it to the fragment, so it
     * survives configuration changes.
     */
    internal val viewModel: LiveWallpaperViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    LiveWallpaperScreen(viewModel = viewModel)
                }
            }
        }
    }

}
