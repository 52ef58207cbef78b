package com.elvarex.gorilla.tag.wallpapers.viewmodels;

public final class LiveWallpaperViewModel_HiltModules {
  private LiveWallpaperViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals LiveWallpaperViewModel's fully qualified name; keep it in step if the class is
      // renamed or moved.
      return "com.elvarex.gorilla.tag.wallpapers.viewmodels.LiveWallpaperViewModel";
    }
  }
}
