/*
 * Declares the one method through which a ChooseCityBottomSheet receives its injected
 * dependencies.
 */
package com.briralia.vinify.ui.winelocations.choosecity;

public interface ChooseCityBottomSheet_GeneratedInjector {
  void injectChooseCityBottomSheet(ChooseCityBottomSheet chooseCityBottomSheet);
}
