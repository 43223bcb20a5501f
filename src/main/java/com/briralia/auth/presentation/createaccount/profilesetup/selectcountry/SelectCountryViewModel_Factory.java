/*
 * Builds SelectCountryViewModel objects from three providers: a SavedStateHandle, a
 * LocalListManagerSlice of Country, and a CountriesRepository. create() stores the providers, and
 * each get() resolves all three and passes them to newInstance, which calls the view model
 * constructor with them in the same order.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectcountry;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.repository.country.CountriesRepository;
import com.briralia.core.domain.model.country.Country;
import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCountryViewModel_Factory implements Factory<SelectCountryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Typed to Country, so only a LocalListManagerSlice<Country> binding can fill it.
   */
  private final Provider<LocalListManagerSlice<Country>> listManagerSliceProvider;

  private final Provider<CountriesRepository> countriesRepositoryProvider;

  public SelectCountryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalListManagerSlice<Country>> listManagerSliceProvider,
      Provider<CountriesRepository> countriesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.countriesRepositoryProvider = countriesRepositoryProvider;
  }

  @Override
  public SelectCountryViewModel get() {
    // Each provider is read once per call in constructor order; since the three types differ,
    // reordering the arguments would fail to compile rather than silently swap them.
    return newInstance(savedStateHandleProvider.get(), listManagerSliceProvider.get(), countriesRepositoryProvider.get());
  }

  public static SelectCountryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalListManagerSlice<Country>> listManagerSliceProvider,
      Provider<CountriesRepository> countriesRepositoryProvider) {
    return new SelectCountryViewModel_Factory(savedStateHandleProvider, listManagerSliceProvider, countriesRepositoryProvider);
  }

  /**
   * Static so code that already holds the three dependencies can build the view model without
   * going through providers.
   */
  public static SelectCountryViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalListManagerSlice<Country> listManagerSlice,
      CountriesRepository countriesRepository) {
    return new SelectCountryViewModel(savedStateHandle, listManagerSlice, countriesRepository);
  }
}
