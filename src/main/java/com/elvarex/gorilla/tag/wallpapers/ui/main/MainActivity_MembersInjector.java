/*
 * Sets MainActivity's configRepository field. injectMembers asks the provider on every call, while
 * the static injectConfigRepository does only the assignment, so generated code holding a
 * repository can inject without an instance of this class.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.main;

import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public MainActivity_MembersInjector(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ConfigRepository> configRepositoryProvider) {
    return new MainActivity_MembersInjector(configRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectConfigRepository(MainActivity instance,
      ConfigRepository configRepository) {
    // A direct field write, so configRepository must not be private in MainActivity.
    instance.configRepository = configRepository;
  }
}
