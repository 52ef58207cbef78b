/*
 * Provider returning MusicViewModel's key string from KeyModule, handed out as one shared
 * instance.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.music;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MusicViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MusicViewModel_HiltModules.KeyModule.provide();
    // Fails here if the key is null instead of passing null on.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder class defers creating INSTANCE until create first touches it; JVM class initialization
   * keeps it one instance.
   */
  public static final class InstanceHolder {
    private static final MusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
