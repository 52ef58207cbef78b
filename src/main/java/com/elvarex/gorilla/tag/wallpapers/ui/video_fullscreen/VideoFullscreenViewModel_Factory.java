/*
 * Factory for VideoFullscreenViewModel with one ConfigRepository provider: create stores it, get
 * resolves it on each call, and newInstance passes the repository to the constructor.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen;

import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository;

import javax.inject.Provider;

public final class VideoFullscreenViewModel_Factory implements Provider<VideoFullscreenViewModel> {
  /**
   * Held as a provider, so resolution is deferred to get.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public VideoFullscreenViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public VideoFullscreenViewModel get() {
    // A new ViewModel on each call, with the repository fetched at that moment.
    return newInstance(configRepositoryProvider.get());
  }

  public static VideoFullscreenViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new VideoFullscreenViewModel_Factory(configRepositoryProvider);
  }

  /**
   * Static path that constructs the ViewModel directly from an already resolved repository.
   */
  public static VideoFullscreenViewModel newInstance(ConfigRepository configRepository) {
    return new VideoFullscreenViewModel(configRepository);
  }
}
