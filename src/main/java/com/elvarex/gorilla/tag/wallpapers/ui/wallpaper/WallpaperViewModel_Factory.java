/*
 * Provider that builds a fresh WallpaperViewModel on each get. It pulls a SavedStateHandle, a
 * ConfigRepository and a WallpaperRepository from its three stored providers and passes them to
 * newInstance. No dependency is resolved until get is called.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.wallpaper;

import androidx.lifecycle.SavedStateHandle;

import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository;
import com.elvarex.gorilla.tag.wallpapers.repositories.WallpaperRepository;

public final class WallpaperViewModel_Factory implements javax.inject.Provider {
    private final javax.inject.Provider<ConfigRepository> configRepositoryProvider;
    private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;
    private final javax.inject.Provider<WallpaperRepository> wallpaperRepositoryProvider;

    /**
     * Parameter order is saved state, config, wallpaper, and create and newInstance use the same
     * order; swapping two providers of different types would not compile.
     */
    public WallpaperViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider, javax.inject.Provider<ConfigRepository> configRepositoryProvider, javax.inject.Provider<WallpaperRepository> wallpaperRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
    }

    public static WallpaperViewModel_Factory create(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider, javax.inject.Provider<ConfigRepository> configRepositoryProvider, javax.inject.Provider<WallpaperRepository> wallpaperRepositoryProvider) {
        return new WallpaperViewModel_Factory(savedStateHandleProvider, configRepositoryProvider, wallpaperRepositoryProvider);
    }

    /**
     * Builds the ViewModel directly from ready instances and bypasses the providers entirely.
     */
    public static WallpaperViewModel newInstance(SavedStateHandle savedStateHandle, ConfigRepository configRepository, WallpaperRepository wallpaperRepository) {
        return new WallpaperViewModel(savedStateHandle, configRepository, wallpaperRepository);
    }

    @Override
    public WallpaperViewModel get() {
        // Each call asks every provider again, so whether the repositories are shared between
        // ViewModels depends on how those providers are scoped, not on this class.
        return newInstance(this.savedStateHandleProvider.get(), this.configRepositoryProvider.get(), this.wallpaperRepositoryProvider.get());
    }
}
