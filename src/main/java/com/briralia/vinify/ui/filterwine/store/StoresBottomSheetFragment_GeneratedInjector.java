/*
 * A dependency-injection component implements this single method to fill in a
 * StoresBottomSheetFragment's injected fields.
 */
package com.briralia.vinify.ui.filterwine.store;

public interface StoresBottomSheetFragment_GeneratedInjector {
  void injectStoresBottomSheetFragment(StoresBottomSheetFragment storesBottomSheetFragment);
}
