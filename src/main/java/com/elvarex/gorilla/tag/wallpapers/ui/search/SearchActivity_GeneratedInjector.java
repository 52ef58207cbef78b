/*
 * Contract the activity component implements so that Hilt can fill SearchActivity's injected
 * members.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.search;

public interface SearchActivity_GeneratedInjector {
    void injectSearchActivity(SearchActivity searchActivity);
}
