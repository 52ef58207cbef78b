/*
 * Injection entry point that the activity component provides for SplashActivity.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.splash;

public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
