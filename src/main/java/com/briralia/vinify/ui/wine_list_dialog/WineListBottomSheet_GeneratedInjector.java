/*
 * Declares the one method through which a WineListBottomSheet receives its injected dependencies.
 */
package com.briralia.vinify.ui.wine_list_dialog;

public interface WineListBottomSheet_GeneratedInjector {
  void injectWineListBottomSheet(WineListBottomSheet wineListBottomSheet);
}
