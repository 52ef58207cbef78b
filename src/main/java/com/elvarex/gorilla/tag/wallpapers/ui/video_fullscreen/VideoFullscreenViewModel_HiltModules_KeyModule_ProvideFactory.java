/*
 * Stateless provider for VideoFullscreenViewModel's key string, shared as a single instance from
 * InstanceHolder. get and provide both return KeyModule's string after Dagger's null check.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoFullscreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoFullscreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance and never allocates.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Passes the key through Dagger's provides null check, which the constant string always
    // satisfies.
    return Preconditions.checkNotNullFromProvides(VideoFullscreenViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final VideoFullscreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoFullscreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
