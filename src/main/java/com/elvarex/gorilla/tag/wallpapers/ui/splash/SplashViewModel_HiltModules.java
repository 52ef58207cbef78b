/*
 * Hilt modules for SplashViewModel, which binds it into the ViewModel set and supplies its lookup
 * key.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.splash;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body, exposing SplashViewModel as a ViewModel.
     */
    public abstract ViewModel binds(SplashViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Fully qualified class name used as the map key.
      return "com.elvarex.gorilla.tag.wallpapers.ui.splash.SplashViewModel";
    }
  }
}
