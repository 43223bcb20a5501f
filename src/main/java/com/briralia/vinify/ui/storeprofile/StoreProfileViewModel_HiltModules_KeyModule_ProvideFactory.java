/*
 * Dagger factory for the key module's boolean, served through a single shared instance.
 */
package com.briralia.vinify.ui.storeprofile;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates straight to KeyModule.provide, so the result is always true.
  public static boolean provide() {
    return StoreProfileViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class keeps one instance, created when the holder is first used by create.
  private static final class InstanceHolder {
    private static final StoreProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
