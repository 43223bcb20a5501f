/*
 * Creates CellarProfileViewModel from the cellar repository, the session repository and five slice
 * implementations: wine summary, bottles, wine list, pricing and details. Each one comes from its
 * own Provider. get() resolves all seven in a single pass and hands them to newInstance, which
 * calls the constructor directly. create() wraps seven providers into a factory without resolving
 * any of them.
 */
package com.briralia.vinify.ui.cellar.cellarprofile;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.vinify.data.WineCellarRepository;
import com.briralia.vinify.ui.cellar.cellarprofile.bottles.BottlesSliceImpl;
import com.briralia.vinify.ui.cellar.cellarprofile.details.DetailsSliceImpl;
import com.briralia.vinify.ui.cellar.cellarprofile.pricing.PricingSliceImpl;
import com.briralia.vinify.ui.cellar.cellarprofile.wine_list.WineListSliceImpl;
import com.briralia.vinify.ui.cellar.cellarprofile.wine_summary.WineSummarySliceImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellarProfileViewModel_Factory implements Factory<CellarProfileViewModel> {
  private final Provider<WineCellarRepository> wineCellarRepositoryProvider;

  /**
   * The slices are requested as concrete Impl classes, so each needs its own binding of that exact
   * type. Adding a slice means a new field, a new constructor parameter and a new argument in
   * get(), create() and newInstance.
   */
  private final Provider<WineSummarySliceImpl> wineSummarySliceProvider;

  private final Provider<BottlesSliceImpl> bottlesSliceProvider;

  private final Provider<WineListSliceImpl> wineListSliceProvider;

  private final Provider<PricingSliceImpl> pricingSliceProvider;

  private final Provider<DetailsSliceImpl> detailsSliceProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CellarProfileViewModel_Factory(
      Provider<WineCellarRepository> wineCellarRepositoryProvider,
      Provider<WineSummarySliceImpl> wineSummarySliceProvider,
      Provider<BottlesSliceImpl> bottlesSliceProvider,
      Provider<WineListSliceImpl> wineListSliceProvider,
      Provider<PricingSliceImpl> pricingSliceProvider,
      Provider<DetailsSliceImpl> detailsSliceProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // The assignments only store providers; no dependency is created while the factory is built.
    this.wineCellarRepositoryProvider = wineCellarRepositoryProvider;
    this.wineSummarySliceProvider = wineSummarySliceProvider;
    this.bottlesSliceProvider = bottlesSliceProvider;
    this.wineListSliceProvider = wineListSliceProvider;
    this.pricingSliceProvider = pricingSliceProvider;
    this.detailsSliceProvider = detailsSliceProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CellarProfileViewModel get() {
    // Seven values in constructor order. Every provider is called on each get(), so a new view
    // model gets whatever instances the bindings return at that moment. The argument types are all
    // distinct, so a wrong order fails to compile.
    return newInstance(wineCellarRepositoryProvider.get(), wineSummarySliceProvider.get(), bottlesSliceProvider.get(), wineListSliceProvider.get(), pricingSliceProvider.get(), detailsSliceProvider.get(), sessionRepositoryProvider.get());
  }

  public static CellarProfileViewModel_Factory create(
      Provider<WineCellarRepository> wineCellarRepositoryProvider,
      Provider<WineSummarySliceImpl> wineSummarySliceProvider,
      Provider<BottlesSliceImpl> bottlesSliceProvider,
      Provider<WineListSliceImpl> wineListSliceProvider,
      Provider<PricingSliceImpl> pricingSliceProvider,
      Provider<DetailsSliceImpl> detailsSliceProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CellarProfileViewModel_Factory(wineCellarRepositoryProvider, wineSummarySliceProvider, bottlesSliceProvider, wineListSliceProvider, pricingSliceProvider, detailsSliceProvider, sessionRepositoryProvider);
  }

  public static CellarProfileViewModel newInstance(WineCellarRepository wineCellarRepository,
      WineSummarySliceImpl wineSummarySlice, BottlesSliceImpl bottlesSlice,
      WineListSliceImpl wineListSlice, PricingSliceImpl pricingSlice,
      DetailsSliceImpl detailsSlice, SessionRepository sessionRepository) {
    // The factory keeps no reference to the view model it returns.
    return new CellarProfileViewModel(wineCellarRepository, wineSummarySlice, bottlesSlice, wineListSlice, pricingSlice, detailsSlice, sessionRepository);
  }
}
