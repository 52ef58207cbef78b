/*
 * Provider that creates a new WebViewModel on each get from a SavedStateHandle and a
 * ConfigRepository. It resolves both only at call time through the stored providers.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.web;

import androidx.lifecycle.SavedStateHandle;

import com.elvarex.gorilla.tag.wallpapers.repositories.ConfigRepository;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Provider {
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Saved state comes first in the constructor, create and newInstance alike.
     */
    public WebViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ConfigRepository> configRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.configRepositoryProvider = configRepositoryProvider;
    }

    public static WebViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ConfigRepository> configRepositoryProvider) {
        return new WebViewModel_Factory(savedStateHandleProvider, configRepositoryProvider);
    }

    public static WebViewModel newInstance(SavedStateHandle savedStateHandle, ConfigRepository configRepository) {
        return new WebViewModel(savedStateHandle, configRepository);
    }

    @Override
    public WebViewModel get() {
        // Each call fetches both dependencies again, so whether they are shared depends on the
        // providers' scoping.
        return newInstance(this.savedStateHandleProvider.get(), this.configRepositoryProvider.get());
    }
}
