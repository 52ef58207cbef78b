/*
 * Provider for SearchViewModel's key string: get and provide both delegate to KeyModule.provide,
 * and create returns one shared factory instance.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.search;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create call, so the shared instance is built lazily
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check rejects a null result, and the constant string here always passes it.
    return Preconditions.checkNotNullFromProvides(SearchViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
