/*
 * Provider that builds a MusicViewModel from three providers: a SavedStateHandle, a
 * MusicRepository and a ConfigRepository, held for the factory's lifetime.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.music;

import androidx.lifecycle.SavedStateHandle;

import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository;
import com.elvarex.gorilla.tag.wallpapers.repositories.MusicRepository;

import javax.inject.Provider;

public final class MusicViewModel_Factory implements Provider<MusicViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MusicRepository> musicRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public MusicViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.musicRepositoryProvider = musicRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public MusicViewModel get() {
    // Each call asks every provider again and returns a new MusicViewModel; nothing is cached
    // here, so sharing depends on the providers.
    return newInstance(savedStateHandleProvider.get(), musicRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static MusicViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Static entry point; same as calling the constructor with these three providers.
    return new MusicViewModel_Factory(savedStateHandleProvider, musicRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Builds from ready instances without providers; the argument order must match MusicViewModel's
   * constructor: saved state, music repository, config repository.
   */
  public static MusicViewModel newInstance(SavedStateHandle savedStateHandle,
      MusicRepository musicRepository, ConfigRepository configRepository) {
    return new MusicViewModel(savedStateHandle, musicRepository, configRepository);
  }
}
