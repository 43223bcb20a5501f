/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() and the static provide() both
 * delegate to it, and create() hands out one shared factory object.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.personal;

import dagger.internal.Factory;

public final class PersonalProfileSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonalProfileSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonalProfileSetupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the single instance until create() first reads it, because
     * the JVM initializes a class once on first use.
     */
    private static final PersonalProfileSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalProfileSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
