/*
 * Contract through which the component injects members into a WebFragment.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.web;

public interface WebFragment_GeneratedInjector {
    void injectWebFragment(WebFragment webFragment);
}
