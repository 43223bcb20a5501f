/*
 * Builds WriteTastingNoteSearchLocationViewModel instances for Dagger from four providers: the
 * Places client, auth repository, preferences manager and location utility. The providers are
 * stored at construction and asked for values only inside get(). Each get() call therefore
 * resolves the dependencies at that moment and returns a new view model. Whether the dependencies
 * themselves are shared depends on how each provider is scoped.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.AuthRepository;
import com.briralia.vinify.util.LocationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteTastingNoteSearchLocationViewModel_Factory implements Factory<WriteTastingNoteSearchLocationViewModel> {
  /**
   * Kept as providers rather than instances so nothing is resolved until a view model is
   * requested.
   */
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  public WriteTastingNoteSearchLocationViewModel_Factory(
      Provider<PlacesClient> placesClientProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LocationUtil> locationUtilProvider) {
    this.placesClientProvider = placesClientProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  @Override
  public WriteTastingNoteSearchLocationViewModel get() {
    return newInstance(placesClientProvider.get(), authRepositoryProvider.get(), preferencesManagerProvider.get(), locationUtilProvider.get());
  }

  /**
   * Same as the constructor; lets callers obtain a factory without using new.
   */
  public static WriteTastingNoteSearchLocationViewModel_Factory create(
      Provider<PlacesClient> placesClientProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<LocationUtil> locationUtilProvider) {
    return new WriteTastingNoteSearchLocationViewModel_Factory(placesClientProvider, authRepositoryProvider, preferencesManagerProvider, locationUtilProvider);
  }

  /**
   * Builds a view model directly from already-resolved dependencies without the providers; get()
   * routes through here.
   */
  public static WriteTastingNoteSearchLocationViewModel newInstance(PlacesClient placesClient,
      AuthRepository authRepository, PreferencesManager preferencesManager,
      LocationUtil locationUtil) {
    return new WriteTastingNoteSearchLocationViewModel(placesClient, authRepository, preferencesManager, locationUtil);
  }
}
