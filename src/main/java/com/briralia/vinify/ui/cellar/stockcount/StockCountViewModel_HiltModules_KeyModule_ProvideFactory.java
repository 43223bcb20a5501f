/*
 * A stateless Dagger factory for KeyModule's marker entry. get() boxes the boolean returned by
 * KeyModule.provide(), and create() always returns one shared instance.
 */
package com.briralia.vinify.ui.cellar.stockcount;

import dagger.internal.Factory;

public final class StockCountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StockCountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StockCountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class creates the singleton on first use of create(), relying on the JVM's
   * class initialization for one-time construction.
   */
  private static final class InstanceHolder {
    private static final StockCountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StockCountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
