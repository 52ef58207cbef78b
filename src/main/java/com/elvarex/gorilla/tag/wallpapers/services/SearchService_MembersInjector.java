/*
 * Injects a SearchService's searchRepository field from a SearchRepository provider.
 */
package com.elvarex.gorilla.tag.wallpapers.services;

import com.elvarex.gorilla.tag.wallpapers.repositories.SearchRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchService_MembersInjector implements MembersInjector<SearchService> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchService_MembersInjector(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<SearchService> create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchService_MembersInjector(searchRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchService instance) {
    // Each call fetches a repository from the provider and assigns it straight to the instance
    // field, overwriting any previous value.
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  /**
   * The static entry lets a component assign an already resolved repository without creating an
   * injector, and the field must stay package-visible for this assignment to compile.
   */
  public static void injectSearchRepository(SearchService instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
