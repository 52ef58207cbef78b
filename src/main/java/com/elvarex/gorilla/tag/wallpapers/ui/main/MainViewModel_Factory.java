/*
 * Builds MainViewModel for Hilt: get resolves a ConfigRepository from the provider and passes it
 * to newInstance, which calls the constructor.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.main;

import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Provider<MainViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public MainViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call creates a new MainViewModel; whether they share one repository depends on the
    // provider.
    return newInstance(configRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new MainViewModel_Factory(configRepositoryProvider);
  }

  public static MainViewModel newInstance(ConfigRepository configRepository) {
    return new MainViewModel(configRepository);
  }
}
