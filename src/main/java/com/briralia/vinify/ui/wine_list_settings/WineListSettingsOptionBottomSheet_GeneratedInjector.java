/*
 * Declares the one method through which a WineListSettingsOptionBottomSheet instance receives its
 * injected dependencies.
 */
package com.briralia.vinify.ui.wine_list_settings;

public interface WineListSettingsOptionBottomSheet_GeneratedInjector {
  void injectWineListSettingsOptionBottomSheet(
      WineListSettingsOptionBottomSheet wineListSettingsOptionBottomSheet);
}
