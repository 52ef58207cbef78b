/*
 * Single injection entry point that Hilt_PageFragment calls through its component.
 */
package com.elvarex.gorilla.tag.wallpapers.ui.page;

public interface PageFragment_GeneratedInjector {
  void injectPageFragment(PageFragment pageFragment);
}
