/*
 * Provider that builds a BrowserFullscreenViewModel from a SavedStateHandle and a
 * ConfigRepository. Each get() resolves both providers, the handle first, and constructs a new
 * view model, so the handle provider decides which saved state each instance receives.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen;

import androidx.lifecycle.SavedStateHandle;

import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository;

import javax.inject.Provider;

public final class BrowserFullscreenViewModel_Factory implements Provider<BrowserFullscreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public BrowserFullscreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public BrowserFullscreenViewModel get() {
    return newInstance(savedStateHandleProvider.get(), configRepositoryProvider.get());
  }

  public static BrowserFullscreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new BrowserFullscreenViewModel_Factory(savedStateHandleProvider, configRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; the handle comes
   * first to match the view model constructor.
   */
  public static BrowserFullscreenViewModel newInstance(SavedStateHandle savedStateHandle,
      ConfigRepository configRepository) {
    return new BrowserFullscreenViewModel(savedStateHandle, configRepository);
  }
}
