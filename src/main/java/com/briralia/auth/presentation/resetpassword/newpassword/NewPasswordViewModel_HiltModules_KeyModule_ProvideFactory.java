/*
 * Dagger factory for the Boolean binding that NewPasswordViewModel's KeyModule.provide() returns;
 * get() and the static provide() give that same value.
 */
package com.briralia.auth.presentation.resetpassword.newpassword;

import dagger.internal.Factory;

public final class NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when create() first reads it, so one shared factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
