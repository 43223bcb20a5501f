/*
 * Supplies the constant true from KeyModule.provide() as a boxed Boolean. The factory holds no
 * state, so create() returns one shared instance.
 */
package com.briralia.auth.presentation.createaccount.basicinfo;

import dagger.internal.Factory;

public final class EnterBasicInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterBasicInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterBasicInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is built on the first create() call, and JVM class initialization
   * makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final EnterBasicInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterBasicInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
