/*
 * Adapts KeyModule.provide() to Dagger's Factory<Boolean>. get() and static provide() both
 * delegate to it, and create() returns a single shared factory.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectcountry;

import dagger.internal.Factory;

public final class SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCountryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create() touches InstanceHolder, once, by JVM class initialization.
     */
    private static final SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
