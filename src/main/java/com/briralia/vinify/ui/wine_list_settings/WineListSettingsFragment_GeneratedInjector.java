/*
 * Declares the one method through which a WineListSettingsFragment receives its injected
 * dependencies.
 */
package com.briralia.vinify.ui.wine_list_settings;

public interface WineListSettingsFragment_GeneratedInjector {
  void injectWineListSettingsFragment(WineListSettingsFragment wineListSettingsFragment);
}
