/*
 * Hilt module pair for SearchViewModel, which binds the class as a ViewModel and supplies its
 * string key.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes SearchViewModel under the ViewModel type for Hilt's ViewModel map.
     */
    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is SearchViewModel's fully qualified class name.
      return "com.elvarex.gorilla.tag.wallpapers.ui.search.SearchViewModel";
    }
  }
}
