/*
 * A stateless Dagger factory that returns KeyModule.provide()'s constant true as a Boolean from
 * get(), with create() always returning one shared instance.
 */
package com.briralia.auth.presentation.signin.password;

import dagger.internal.Factory;

public final class EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class delays creating the instance until create() first touches it; class
     * initialization makes this thread-safe.
     */
    private static final EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
