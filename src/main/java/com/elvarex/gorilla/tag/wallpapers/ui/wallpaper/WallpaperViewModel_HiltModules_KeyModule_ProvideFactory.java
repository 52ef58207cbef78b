/*
 * Singleton provider that returns the WallpaperViewModel key string from KeyModule after a
 * not-null check.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper;

import dagger.internal.Preconditions;

public final class WallpaperViewModel_HiltModules_KeyModule_ProvideFactory implements javax.inject.Provider {

    /**
     * The nested holder makes the JVM create INSTANCE only the first time create reads it, with no
     * explicit locking.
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
     * Returns the KeyModule string unchanged after passing it to Preconditions.checkNotNullFromProvides.
     */
    public static String provide() {
        String key = WallpaperViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
