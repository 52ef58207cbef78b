/*
 * Single injection entry point that Hilt_MusicFragment calls through its component.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.music;

public interface MusicFragment_GeneratedInjector {
  void injectMusicFragment(MusicFragment musicFragment);
}
