/*
 * Declares the method Hilt's component calls to inject dependencies into a
 * CreateCellarCountBottomSheet.
 */
package com.briralia.vinify.ui.cellar.stockcount.create_count;

public interface CreateCellarCountBottomSheet_GeneratedInjector {
  void injectCreateCellarCountBottomSheet(CreateCellarCountBottomSheet createCellarCountBottomSheet);
}
