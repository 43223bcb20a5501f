package com.briralia.vinify.ui.wineprofile.placeslist;

import dagger.internal.Factory;

/**
 * Wraps KeyModule.provide in a Dagger Factory. get() returns the boxed true from provide, and
 * create() always hands back one instance kept in a nested holder.
 */
public final class PlacesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlacesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlacesListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java builds this instance lazily, when create() first touches the holder class.
   */
  private static final class InstanceHolder {
    private static final PlacesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
