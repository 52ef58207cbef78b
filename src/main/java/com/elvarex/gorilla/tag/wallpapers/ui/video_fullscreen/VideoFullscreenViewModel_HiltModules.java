/*
 * Hilt modules for VideoFullscreenViewModel, which register it as a ViewModel and give its key
 * string.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen;

import androidx.lifecycle.ViewModel;

public final class VideoFullscreenViewModel_HiltModules {
  private VideoFullscreenViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding only, with no body, because Hilt's module processing supplies the mapping from this
     * signature.
     */
    public abstract ViewModel binds(VideoFullscreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Key is VideoFullscreenViewModel's fully qualified class name.
      return "com.elvarex.gorilla.tag.wallpapers.ui.video_fullscreen.VideoFullscreenViewModel";
    }
  }
}
