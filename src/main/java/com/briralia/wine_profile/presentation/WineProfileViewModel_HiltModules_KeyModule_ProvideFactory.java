/*
 * Exposes KeyModule.provide() as a Factory of Boolean, returning one shared factory from create()
 * and boxing the true result on each get().
 */
package com.briralia.wine_profile.presentation;

import dagger.internal.Factory;

public final class WineProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WineProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WineProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final WineProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WineProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
