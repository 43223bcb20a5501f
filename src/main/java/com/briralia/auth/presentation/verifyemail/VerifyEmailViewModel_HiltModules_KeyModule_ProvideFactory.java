/*
 * Dagger factory for the Boolean from VerifyEmailViewModel's KeyModule.provide(); get() boxes the
 * value that the static provide() returns.
 */
package com.briralia.auth.presentation.verifyemail;

import dagger.internal.Factory;

public final class VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Every create() call returns this one instance, built the first time the holder class is
   * loaded.
   */
  private static final class InstanceHolder {
    private static final VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
