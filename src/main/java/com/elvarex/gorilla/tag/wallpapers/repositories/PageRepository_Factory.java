/*
 * Provider for PageRepository whose only dependency is a ConfigRepository, fetched from its
 * provider at each get(). Whether that ConfigRepository is shared depends on the provider, while
 * the PageRepository itself is new on every call.
 */
package com.elvarex.gorilla.tag.wallpapers.repositories;

import javax.inject.Provider;

public final class PageRepository_Factory implements Provider<PageRepository> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public PageRepository_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public PageRepository get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static PageRepository_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new PageRepository_Factory(configRepositoryProvider);
  }

  public static PageRepository newInstance(ConfigRepository configRepository) {
    return new PageRepository(configRepository);
  }
}
