/*
 * Adapts KeyModule.provide to a Dagger Factory of Boolean. The get method and the static provide
 * method both delegate to KeyModule.provide, and create returns one shared instance held in a
 * nested holder class.
 */
package com.briralia.filters.presentation.price_range;

import dagger.internal.Factory;

public final class PriceRangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PriceRangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PriceRangeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance the first time InstanceHolder is accessed, and class
     * initialization makes that step thread-safe without explicit locking.
     */
    private static final PriceRangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceRangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
