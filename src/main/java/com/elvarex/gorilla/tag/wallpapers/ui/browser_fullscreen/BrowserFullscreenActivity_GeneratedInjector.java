/*
 * Declares the method a generated component uses to inject BrowserFullscreenActivity.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.browser_fullscreen;

public interface BrowserFullscreenActivity_GeneratedInjector {
  void injectBrowserFullscreenActivity(BrowserFullscreenActivity browserFullscreenActivity);
}
