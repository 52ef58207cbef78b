/*
 * Groups MainViewModel's two modules: KeyModule supplies its fully qualified class name as a
 * string key, and BindsModule binds MainViewModel as a ViewModel.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.main;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.elvarex.gorilla.tag.wallpapers.ui.main.MainViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }
}
