/*
 * Presents KeyModule's constant true as a Boolean factory, sharing one lazily created instance.
 */
package com.briralia.vinify.ui.cellar.cellarprofile;

import dagger.internal.Factory;

public final class CellarProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CellarProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule so the value has a single source; this factory adds nothing of its
    // own.
    return CellarProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CellarProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CellarProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
