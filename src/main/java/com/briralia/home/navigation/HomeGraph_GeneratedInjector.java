package com.briralia.home.navigation;

// Injector for HomeGraph

public interface HomeGraph_GeneratedInjector {
  /**
   * Fills the injected members of the given HomeGraph instance.
   */
  public void injectHomeGraph(HomeGraph object);
}
