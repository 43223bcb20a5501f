/*
 * Adapts KeyModule.provide to a Dagger Factory of Boolean. The get method and the static provide
 * method both delegate to it, and create returns one shared instance held in a nested holder
 * class.
 */
package com.briralia.filters.presentation.producer;

import dagger.internal.Factory;

public final class ProducerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProducerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProducerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this instance lazily on first access to InstanceHolder, and class
     * initialization makes that thread-safe.
     */
    private static final ProducerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProducerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
