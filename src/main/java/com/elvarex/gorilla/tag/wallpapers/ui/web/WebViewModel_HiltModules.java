/*
 * Hilt module parts for WebViewModel: one binds it as a ViewModel, and one supplies its key
 * string.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.web;

import androidx.lifecycle.ViewModel;

public final class WebViewModel_HiltModules {

    public static abstract class BindsModule {
        /**
         * This has no body; it only declares WebViewModel as a ViewModel implementation.
         */
        public abstract ViewModel binds(WebViewModel webViewModel);

        private BindsModule() {
        }
    }

    public static final class KeyModule {
        public static String provide() {
            // The key is WebViewModel's fully qualified class name, written as a string.
            return "com.elvarex.gorilla.tag.wallpapers.ui.web.WebViewModel";
        }

        private KeyModule() {
        }
    }

    private WebViewModel_HiltModules() {
    }
}
