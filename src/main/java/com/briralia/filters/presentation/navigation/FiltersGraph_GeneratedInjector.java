package com.briralia.filters.presentation.navigation;

/**
 * Generated entry point for injecting into {@link FiltersGraph}.
 */
public interface FiltersGraph_GeneratedInjector {
  /**
   * Injects FiltersGraph's dependencies into the instance passed in.
   */
  void injectFiltersGraph(FiltersGraph fragment);
}
