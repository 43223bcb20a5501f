/*
 * Declares the one method through which a component fills a LocationProfileFiltersBottomSheet's
 * injected members.
 */
package com.briralia.vinify.ui.locationprofile;

public interface LocationProfileFiltersBottomSheet_GeneratedInjector {
  void injectLocationProfileFiltersBottomSheet(
      LocationProfileFiltersBottomSheet locationProfileFiltersBottomSheet);
}
