/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. Both get() and the static provide() return
 * true.
 */
package com.briralia.vinify.ui.ranking;

import dagger.internal.Factory;

public final class OverallRankingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverallRankingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverallRankingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance lives in a nested holder class, so it is created lazily on the first
   * create() call and built once.
   */
  private static final class InstanceHolder {
    private static final OverallRankingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverallRankingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
