/*
 * Holds the two Hilt module parts for WallpaperViewModel: one binds it as a ViewModel, and one
 * supplies its key string.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper;

import androidx.lifecycle.ViewModel;

public final class WallpaperViewModel_HiltModules {

    public static abstract class BindsModule {
        /**
         * This has no body; it only declares WallpaperViewModel as an implementation of ViewModel.
         */
        public abstract ViewModel binds(WallpaperViewModel wallpaperViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static String provide() {
            // The key is the fully qualified name of WallpaperViewModel, written as a string.
            return "com.elvarex.gorilla.tag.wallpapers.ui.wallpaper.WallpaperViewModel";
        }

        private KeyModule() {
        }
    }

    private WallpaperViewModel_HiltModules() {
    }
}
