/*
 * Holds two non-instantiable module classes: one lets PageViewModel be bound as a ViewModel, the
 * other returns its qualified class name as a string.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page;

import androidx.lifecycle.ViewModel;

public final class PageViewModel_HiltModules {
  private PageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
       return "com.elvarex.gorilla.tag.wallpapers.ui.page.PageViewModel";
    }
  }
}
