/*
 * Implemented by the activity component; Hilt_MainActivity casts to it to inject MainActivity.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
