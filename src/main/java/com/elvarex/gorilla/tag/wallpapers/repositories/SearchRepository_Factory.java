/*
 * Provider that builds a SearchRepository from a Context and a ConfigRepository, pulling both from
 * their providers on every get() and constructing a new repository each time.
 */
package com.elvarex.gorilla.tag.wallpapers.repositories;

import android.content.Context;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Provider<SearchRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public SearchRepository_Factory(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public SearchRepository get() {
    // Context is fetched before ConfigRepository, matching the argument order of newInstance and
    // of the SearchRepository constructor.
    return newInstance(contextProvider.get(), configRepositoryProvider.get());
  }

  public static SearchRepository_Factory create(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new SearchRepository_Factory(contextProvider, configRepositoryProvider);
  }

  public static SearchRepository newInstance(Context context,
      ConfigRepository configRepository) {
    return new SearchRepository(context, configRepository);
  }
}
