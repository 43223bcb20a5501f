/*
 * Declares the one method through which a component fills an ItemOptionsBottomSheet's injected
 * members.
 */
package com.briralia.vinify.ui.item_options_dialog;

public interface ItemOptionsBottomSheet_GeneratedInjector {
  void injectItemOptionsBottomSheet(ItemOptionsBottomSheet itemOptionsBottomSheet);
}
