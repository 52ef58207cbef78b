/*
 * Groups two nested modules for BrowserFullscreenViewModel: one binds it as a ViewModel, the other
 * supplies a string key.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen;

import androidx.lifecycle.ViewModel;

public final class BrowserFullscreenViewModel_HiltModules {
  private BrowserFullscreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BrowserFullscreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen.BrowserFullscreenViewModel";
    }
  }
}
