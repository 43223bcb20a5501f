/*
 * Supplies KeyModule's boolean as a Boolean through Dagger's Factory interface by delegating to
 * KeyModule.provide; create() returns one shared instance kept in a holder class that the JVM
 * initializes once, on first use.
 */
package com.briralia.home.presentation.latest_feed;

import dagger.internal.Factory;

public final class LatestFeedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LatestFeedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LatestFeedViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LatestFeedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestFeedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
