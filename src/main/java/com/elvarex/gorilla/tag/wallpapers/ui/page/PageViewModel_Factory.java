/*
 * Provider that builds a PageViewModel from three providers: a SavedStateHandle, a PageRepository
 * and a ConfigRepository, held for the factory's lifetime.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page;

import androidx.lifecycle.SavedStateHandle;

import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository;
import com.elvarex.gorilla.tag.wallpapers.repositories.PageRepository;

import javax.inject.Provider;

public final class PageViewModel_Factory implements Provider<PageViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public PageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public PageViewModel get() {
    // Each call asks every provider again and returns a new PageViewModel; nothing is cached here,
    // so sharing depends on the providers.
    return newInstance(savedStateHandleProvider.get(), pageRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static PageViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Static entry point; same as calling the constructor with these three providers.
    return new PageViewModel_Factory(savedStateHandleProvider, pageRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Builds from ready instances without providers; the argument order must match PageViewModel's
   * constructor: saved state, page repository, config repository.
   */
  public static PageViewModel newInstance(SavedStateHandle savedStateHandle,
      PageRepository pageRepository, ConfigRepository configRepository) {
    return new PageViewModel(savedStateHandle, pageRepository, configRepository);
  }
}
