/*
 * Declares the hook through which the component injects dependencies into a
 * SelectCategoryBottomSheet.
 */
package com.briralia.vinify.ui.locationprofile;

public interface SelectCategoryBottomSheet_GeneratedInjector {
  void injectSelectCategoryBottomSheet(SelectCategoryBottomSheet selectCategoryBottomSheet);
}
