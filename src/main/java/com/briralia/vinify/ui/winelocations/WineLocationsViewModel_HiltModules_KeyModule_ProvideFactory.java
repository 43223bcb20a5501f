/*
 * Adapts KeyModule.provide to Dagger's Factory of Boolean. create always returns one shared
 * instance, and get boxes the constant true that provide returns.
 */
package com.briralia.vinify.ui.winelocations;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WineLocationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WineLocationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WineLocationsViewModel_HiltModules.KeyModule.provide();
  }

  // Class loading initialises INSTANCE on the first use of create, so the shared instance is built
  // once and lazily.
  private static final class InstanceHolder {
    private static final WineLocationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WineLocationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
