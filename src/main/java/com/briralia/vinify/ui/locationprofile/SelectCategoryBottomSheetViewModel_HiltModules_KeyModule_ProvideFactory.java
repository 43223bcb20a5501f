/*
 * Supplies the key-set entry for the bottom-sheet view model by delegating to KeyModule.provide,
 * which always returns true. The factory holds no state, so create hands out one shared instance
 * that the nested holder class builds on first access.
 */
package com.briralia.vinify.ui.locationprofile;

import dagger.internal.Factory;

public final class SelectCategoryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCategoryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCategoryBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SelectCategoryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCategoryBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
