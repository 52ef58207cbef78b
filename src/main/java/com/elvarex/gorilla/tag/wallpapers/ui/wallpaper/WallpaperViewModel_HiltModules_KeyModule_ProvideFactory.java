package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper;

import ba.n_2;

public final class WallpaperViewModel_HiltModules_KeyModule_ProvideFactory implements xe.a_2 {

    /**
     * Holder idiom: the single instance is created on the first create() call, and JVM class
     * initialisation makes that thread-safe.
     */
    public static final class InstanceHolder {
        private static final WallpaperViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WallpaperViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static WallpaperViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the KeyModule string unchanged after passing it to n_2.l.
     */
    public static String provide() {
        String key = WallpaperViewModel_HiltModules.KeyModule.provide();
        n_2.l(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
