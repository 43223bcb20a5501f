/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() and static provide() delegate to
 * it, and create() always returns the same instance.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectprofession;

import dagger.internal.Factory;

public final class SelectProfessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectProfessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectProfessionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder once, on the first create() call, which builds this single
     * instance.
     */
    private static final SelectProfessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectProfessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
