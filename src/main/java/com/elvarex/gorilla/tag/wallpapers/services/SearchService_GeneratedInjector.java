/*
 * Declares the method a generated component uses to inject SearchService.
 */
package com.elvarex.gorilla.tag.wallpapers.services;

public interface SearchService_GeneratedInjector {
  void injectSearchService(SearchService searchService);
}
