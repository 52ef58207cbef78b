/*
 * Implemented by the fragment component; Hilt_HomeFragment casts to it to inject HomeFragment.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
