/*
 * Provider that hands out the BrowserFullscreenViewModel key string from KeyModule.provide().
 * create() returns one shared factory kept in a lazily initialized holder class.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowserFullscreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrowserFullscreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BrowserFullscreenViewModel_HiltModules.KeyModule.provide();
    // Fails if the module returned null, so a null key never reaches the caller.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final BrowserFullscreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowserFullscreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
