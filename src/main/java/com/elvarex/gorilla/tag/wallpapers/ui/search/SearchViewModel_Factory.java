/*
 * Builds SearchViewModel instances from two repository providers: create wraps the providers, get
 * asks both providers at call time, and newInstance calls the constructor with the two results.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.search;

import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository;
import com.elvarex.gorilla.tag.wallpapers.repositories.SearchRepository;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Provider<SearchViewModel> {
  /**
   * Stored unresolved and resolved on each get call.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // A new SearchViewModel is made on every call, while the provider bindings decide whether the
    // repositories are shared.
    return newInstance(configRepositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchViewModel_Factory(configRepositoryProvider, searchRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in this order: config repository first, then search
   * repository.
   */
  public static SearchViewModel newInstance(ConfigRepository configRepository,
      SearchRepository searchRepository) {
    return new SearchViewModel(configRepository, searchRepository);
  }
}
