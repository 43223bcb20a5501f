/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so the SelectUsersViewModel key-set entry can
 * be supplied like any other binding.
 */
package com.briralia.vinify.ui.selectusers;

import dagger.internal.Factory;

public final class SelectUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectUsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectUsersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single stateless instance is created lazily on the first create() call, and
   * JVM class initialisation guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final SelectUsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectUsersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
