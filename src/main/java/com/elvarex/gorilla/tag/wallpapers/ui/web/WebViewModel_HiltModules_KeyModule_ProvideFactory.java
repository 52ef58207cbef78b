/*
 * Singleton provider that returns the WebViewModel key string from KeyModule after a not-null
 * check.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.web;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * INSTANCE is created by JVM class initialization the first time create touches this holder,
     * so no extra locking is needed.
     */
    public static final class InstanceHolder {
        private static final WebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static WebViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the KeyModule string unchanged after passing it to Preconditions.checkNotNullFromProvides.
     */
    public static String provide() {
        String key = WebViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
