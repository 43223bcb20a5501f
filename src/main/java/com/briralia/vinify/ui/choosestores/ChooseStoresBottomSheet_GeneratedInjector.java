/*
 * Declares the injection hook Hilt uses to fill a ChooseStoresBottomSheet's fields.
 */
package com.briralia.vinify.ui.choosestores;

public interface ChooseStoresBottomSheet_GeneratedInjector {
  void injectChooseStoresBottomSheet(ChooseStoresBottomSheet chooseStoresBottomSheet);
}
