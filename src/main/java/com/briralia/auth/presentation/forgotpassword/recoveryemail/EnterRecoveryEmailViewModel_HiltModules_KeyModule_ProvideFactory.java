/*
 * Supplies KeyModule's constant true as a Dagger Factory, and get and provide both delegate to
 * KeyModule.provide. One shared instance is returned by create.
 */
package com.briralia.auth.presentation.forgotpassword.recoveryemail;

import dagger.internal.Factory;

public final class EnterRecoveryEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterRecoveryEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is built lazily when InstanceHolder initializes on this first access, with
    // thread safety from class loading.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterRecoveryEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EnterRecoveryEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterRecoveryEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
