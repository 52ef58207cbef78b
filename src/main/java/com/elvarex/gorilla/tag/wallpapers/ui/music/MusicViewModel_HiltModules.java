/*
 * Holds two non-instantiable module classes: one lets MusicViewModel be bound as a ViewModel, the
 * other returns its qualified class name as a string.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.music;

import androidx.lifecycle.ViewModel;

public final class MusicViewModel_HiltModules {
  private MusicViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MusicViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
       return "com.elvarex.gorilla.tag.wallpapers.ui.music.MusicViewModel";
    }
  }
}
