/*
 * Supplies the KeyModule key-set entry as a Boolean by delegating to KeyModule.provide(), which
 * returns true.
 */
package com.briralia.filters.presentation.expert;

import dagger.internal.Factory;

public final class ExpertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExpertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExpertViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is built when create() first loads this class, and one
   * instance is enough because the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final ExpertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
