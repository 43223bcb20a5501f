/*
 * Exposes FilterSelectionViewModel_HiltModules.KeyModule's constant true through Dagger's Factory
 * interface; create returns one shared instance kept in InstanceHolder, and get boxes the result
 * of provide.
 */
package com.briralia.vinify.ui.filterselection;

import dagger.internal.Factory;

public final class FilterSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, with the JVM's class
   * initialization making that step thread safe.
   */
  private static final class InstanceHolder {
    private static final FilterSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
