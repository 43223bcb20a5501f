/*
 * Assembles a WineProfileViewModel from twelve dependencies: the SavedStateHandle, the session,
 * wine profile and back-in-store repositories, a FilterManager, and seven slice implementations
 * covering tasting notes, producer wines, cellar bottles, store availability, main profile info,
 * drinking window and wine bookmarks. The constructor only stores providers; nothing is resolved
 * until get(), which pulls one value from each provider and forwards them to newInstance.
 * newInstance is the single place that calls the view model constructor, so its parameter order
 * must match that constructor exactly.
 */
package com.briralia.wine_profile.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.domain.FilterManager;
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSliceImpl;
import com.briralia.wine_profile.data.remote.repository.BackInStoreSubscriptionRepository;
import com.briralia.wine_profile.data.remote.repository.WineProfileRepository;
import com.briralia.wine_profile.presentation.slices.cellar_bottles.CellarBottlesSliceImpl;
import com.briralia.wine_profile.presentation.slices.drinking_window.DrinkingWindowSliceImpl;
import com.briralia.wine_profile.presentation.slices.featured_tasting_notes.FeaturedTastingNotesSliceImpl;
import com.briralia.wine_profile.presentation.slices.main_profile_info.MainProfileInfoSliceImpl;
import com.briralia.wine_profile.presentation.slices.producer_wines.ProducerWinesSliceImpl;
import com.briralia.wine_profile.presentation.slices.store_availability.WineAvailabilitySliceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WineProfileViewModel_Factory implements Factory<WineProfileViewModel> {
  /**
   * Resolved per get() call, so each view model gets the handle the provider returns at that
   * moment rather than one fixed when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<WineProfileRepository> wineProfileRepositoryProvider;

  private final Provider<BackInStoreSubscriptionRepository> backInStoreSubscriptionRepositoryProvider;

  /**
   * Slice providers are typed to the concrete Impl classes; swapping an implementation means
   * changing the type here, in create, and in newInstance together.
   */
  private final Provider<FeaturedTastingNotesSliceImpl> featuredTastingNotesSliceProvider;

  private final Provider<ProducerWinesSliceImpl> producerWinesSliceProvider;

  private final Provider<CellarBottlesSliceImpl> cellarBottlesSliceProvider;

  private final Provider<WineAvailabilitySliceImpl> wineAvailabilitySliceProvider;

  private final Provider<MainProfileInfoSliceImpl> mainProfileInfoSliceProvider;

  private final Provider<DrinkingWindowSliceImpl> drinkingWindowSliceProvider;

  private final Provider<FilterManager> filterManagerProvider;

  /**
   * Last argument of the view model constructor; a new dependency added at the end must be
   * appended to the fields, constructor, create, get and newInstance alike.
   */
  private final Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider;

  /**
   * All twelve provider types differ, so passing arguments in the wrong order here or in create
   * fails to compile rather than miswiring a dependency.
   */
  public WineProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<WineProfileRepository> wineProfileRepositoryProvider,
      Provider<BackInStoreSubscriptionRepository> backInStoreSubscriptionRepositoryProvider,
      Provider<FeaturedTastingNotesSliceImpl> featuredTastingNotesSliceProvider,
      Provider<ProducerWinesSliceImpl> producerWinesSliceProvider,
      Provider<CellarBottlesSliceImpl> cellarBottlesSliceProvider,
      Provider<WineAvailabilitySliceImpl> wineAvailabilitySliceProvider,
      Provider<MainProfileInfoSliceImpl> mainProfileInfoSliceProvider,
      Provider<DrinkingWindowSliceImpl> drinkingWindowSliceProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.wineProfileRepositoryProvider = wineProfileRepositoryProvider;
    this.backInStoreSubscriptionRepositoryProvider = backInStoreSubscriptionRepositoryProvider;
    this.featuredTastingNotesSliceProvider = featuredTastingNotesSliceProvider;
    this.producerWinesSliceProvider = producerWinesSliceProvider;
    this.cellarBottlesSliceProvider = cellarBottlesSliceProvider;
    this.wineAvailabilitySliceProvider = wineAvailabilitySliceProvider;
    this.mainProfileInfoSliceProvider = mainProfileInfoSliceProvider;
    this.drinkingWindowSliceProvider = drinkingWindowSliceProvider;
    this.filterManagerProvider = filterManagerProvider;
    this.wineBookmarkSliceProvider = wineBookmarkSliceProvider;
  }

  @Override
  public WineProfileViewModel get() {
    // Calls every provider once per view model, left to right in argument order; a provider that
    // throws aborts construction before later providers are touched and before the view model
    // exists.
    return newInstance(savedStateHandleProvider.get(), sessionRepositoryProvider.get(), wineProfileRepositoryProvider.get(), backInStoreSubscriptionRepositoryProvider.get(), featuredTastingNotesSliceProvider.get(), producerWinesSliceProvider.get(), cellarBottlesSliceProvider.get(), wineAvailabilitySliceProvider.get(), mainProfileInfoSliceProvider.get(), drinkingWindowSliceProvider.get(), filterManagerProvider.get(), wineBookmarkSliceProvider.get());
  }

  /**
   * Returns a new factory each time; it holds only the providers, so two factories made from the
   * same providers build view models from the same sources.
   */
  public static WineProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<WineProfileRepository> wineProfileRepositoryProvider,
      Provider<BackInStoreSubscriptionRepository> backInStoreSubscriptionRepositoryProvider,
      Provider<FeaturedTastingNotesSliceImpl> featuredTastingNotesSliceProvider,
      Provider<ProducerWinesSliceImpl> producerWinesSliceProvider,
      Provider<CellarBottlesSliceImpl> cellarBottlesSliceProvider,
      Provider<WineAvailabilitySliceImpl> wineAvailabilitySliceProvider,
      Provider<MainProfileInfoSliceImpl> mainProfileInfoSliceProvider,
      Provider<DrinkingWindowSliceImpl> drinkingWindowSliceProvider,
      Provider<FilterManager> filterManagerProvider,
      Provider<WineBookmarkSliceImpl> wineBookmarkSliceProvider) {
    return new WineProfileViewModel_Factory(savedStateHandleProvider, sessionRepositoryProvider, wineProfileRepositoryProvider, backInStoreSubscriptionRepositoryProvider, featuredTastingNotesSliceProvider, producerWinesSliceProvider, cellarBottlesSliceProvider, wineAvailabilitySliceProvider, mainProfileInfoSliceProvider, drinkingWindowSliceProvider, filterManagerProvider, wineBookmarkSliceProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly, skipping
   * providers; it performs no null checks of its own.
   */
  public static WineProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      SessionRepository sessionRepository, WineProfileRepository wineProfileRepository,
      BackInStoreSubscriptionRepository backInStoreSubscriptionRepository,
      FeaturedTastingNotesSliceImpl featuredTastingNotesSlice,
      ProducerWinesSliceImpl producerWinesSlice, CellarBottlesSliceImpl cellarBottlesSlice,
      WineAvailabilitySliceImpl wineAvailabilitySlice, MainProfileInfoSliceImpl mainProfileInfoSlice,
      DrinkingWindowSliceImpl drinkingWindowSlice, FilterManager filterManager,
      WineBookmarkSliceImpl wineBookmarkSlice) {
    return new WineProfileViewModel(savedStateHandle, sessionRepository, wineProfileRepository, backInStoreSubscriptionRepository, featuredTastingNotesSlice, producerWinesSlice, cellarBottlesSlice, wineAvailabilitySlice, mainProfileInfoSlice, drinkingWindowSlice, filterManager, wineBookmarkSlice);
  }
}
