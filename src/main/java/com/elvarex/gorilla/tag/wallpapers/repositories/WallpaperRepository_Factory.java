/*
 * Provider that constructs a new WallpaperRepository on every get() from a ConfigRepository drawn
 * from its injected provider. The static create() gives a factory wrapping a given provider, and
 * newInstance() builds a repository directly from an existing ConfigRepository.
 */
package com.elvarex.gorilla.tag.wallpapers.repositories;

import javax.inject.Provider;

public final class WallpaperRepository_Factory implements Provider<WallpaperRepository> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public WallpaperRepository_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public WallpaperRepository get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static WallpaperRepository_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new WallpaperRepository_Factory(configRepositoryProvider);
  }

  public static WallpaperRepository newInstance(ConfigRepository configRepository) {
    return new WallpaperRepository(configRepository);
  }
}
