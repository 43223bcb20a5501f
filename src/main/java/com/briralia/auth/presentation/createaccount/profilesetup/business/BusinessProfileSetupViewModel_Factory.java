/*
 * Builds BusinessProfileSetupViewModel instances for dependency injection from three Providers: a
 * SavedStateHandle and two TextInputSlice providers for the business name and address. get()
 * resolves them in constructor order and passes them to newInstance, which always calls the
 * constructor, so each get() yields a new view model. create() and newInstance() are static
 * shortcuts for building the factory or the view model directly.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.business;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.presentation.util.viewmodel.inputslice.TextInputSlice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessProfileSetupViewModel_Factory implements Factory<BusinessProfileSetupViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Name and address use separate providers of one type, so their order in each call must match
   * the constructor's parameter order. A swap would still compile.
   */
  private final Provider<TextInputSlice> businessNameTextFieldSliceProvider;

  private final Provider<TextInputSlice> businessAddressTextFieldSliceProvider;

  public BusinessProfileSetupViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TextInputSlice> businessNameTextFieldSliceProvider,
      Provider<TextInputSlice> businessAddressTextFieldSliceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.businessNameTextFieldSliceProvider = businessNameTextFieldSliceProvider;
    this.businessAddressTextFieldSliceProvider = businessAddressTextFieldSliceProvider;
  }

  @Override
  public BusinessProfileSetupViewModel get() {
    return newInstance(savedStateHandleProvider.get(), businessNameTextFieldSliceProvider.get(), businessAddressTextFieldSliceProvider.get());
  }

  public static BusinessProfileSetupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TextInputSlice> businessNameTextFieldSliceProvider,
      Provider<TextInputSlice> businessAddressTextFieldSliceProvider) {
    return new BusinessProfileSetupViewModel_Factory(savedStateHandleProvider, businessNameTextFieldSliceProvider, businessAddressTextFieldSliceProvider);
  }

  public static BusinessProfileSetupViewModel newInstance(SavedStateHandle savedStateHandle,
      TextInputSlice businessNameTextFieldSlice, TextInputSlice businessAddressTextFieldSlice) {
    return new BusinessProfileSetupViewModel(savedStateHandle, businessNameTextFieldSlice, businessAddressTextFieldSlice);
  }
}
