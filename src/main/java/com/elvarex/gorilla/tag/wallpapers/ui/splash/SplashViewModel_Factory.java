/*
 * Factory for SplashViewModel: get resolves the single ConfigRepository provider and passes the
 * result to newInstance, which calls the constructor.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.splash;

import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Provider<SplashViewModel> {
  /**
   * Resolved lazily on each get, never at construction time.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public SplashViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call returns a new SplashViewModel.
    return newInstance(configRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    // Static entry point used to wire this factory with its provider.
    return new SplashViewModel_Factory(configRepositoryProvider);
  }

  public static SplashViewModel newInstance(ConfigRepository configRepository) {
    return new SplashViewModel(configRepository);
  }
}
