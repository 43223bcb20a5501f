/*
 * Adapts KeyModule.provide() to Factory<Boolean>. get() returns the boxed value of provide(),
 * which is always true.
 */
package com.briralia.vinify.ui.ranking.select_region;

import dagger.internal.Factory;

public final class SelectRegionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectRegionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectRegionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the one shared instance on the first create() call, and class
   * initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final SelectRegionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectRegionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
