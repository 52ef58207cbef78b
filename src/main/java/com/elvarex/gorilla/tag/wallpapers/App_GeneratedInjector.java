/*
 * Declares one method, injectApp, taking the App to inject; SingletonC below implements it.
 */
package com.elvarex.gorilla.tag.wallpapers;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
