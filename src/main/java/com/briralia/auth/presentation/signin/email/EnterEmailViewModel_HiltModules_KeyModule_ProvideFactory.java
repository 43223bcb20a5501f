/*
 * A Dagger factory for KeyModule.provide(): get() returns that method's constant true as a
 * Boolean, and create() returns one shared instance, since the factory holds no state.
 */
package com.briralia.auth.presentation.signin.email;

import dagger.internal.Factory;

public final class EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterEmailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the JVM initializes INSTANCE on the first create() call, thread-safely and
     * without explicit locking.
     */
    private static final EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
