/*
 * Contract through which the component injects dependencies into a SelectRegionBottomSheet
 * instance.
 */
package com.briralia.vinify.ui.ranking.select_region;

public interface SelectRegionBottomSheet_GeneratedInjector {
  void injectSelectRegionBottomSheet(SelectRegionBottomSheet selectRegionBottomSheet);
}
