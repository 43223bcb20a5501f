/*
 * Builds EnterBasicInfoViewModel instances for dependency injection. One Provider is held per
 * constructor argument. get() resolves all four in constructor order and hands them to
 * newInstance, which calls the constructor, so each get() returns a new view model. create()
 * builds the factory, and newInstance() serves callers that already hold the dependencies.
 */
package com.briralia.auth.presentation.createaccount.basicinfo;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.presentation.util.viewmodel.inputslice.PasswordInputWithAssessmentSlice;
import com.briralia.core.presentation.util.viewmodel.inputslice.TextInputSlice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterBasicInfoViewModel_Factory implements Factory<EnterBasicInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PasswordInputWithAssessmentSlice> passwordInputSliceProvider;

  /**
   * First and last name each have their own provider of the same TextInputSlice type, so the two
   * fields can receive separate slice instances.
   */
  private final Provider<TextInputSlice> firstNameTextInputSliceProvider;

  private final Provider<TextInputSlice> lastNameTextInputSliceProvider;

  public EnterBasicInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PasswordInputWithAssessmentSlice> passwordInputSliceProvider,
      Provider<TextInputSlice> firstNameTextInputSliceProvider,
      Provider<TextInputSlice> lastNameTextInputSliceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.passwordInputSliceProvider = passwordInputSliceProvider;
    this.firstNameTextInputSliceProvider = firstNameTextInputSliceProvider;
    this.lastNameTextInputSliceProvider = lastNameTextInputSliceProvider;
  }

  @Override
  public EnterBasicInfoViewModel get() {
    // Argument order matters here. Both text slices share a type, so swapping them would still
    // compile but would pass the first-name slice as the last-name one.
    return newInstance(savedStateHandleProvider.get(), passwordInputSliceProvider.get(), firstNameTextInputSliceProvider.get(), lastNameTextInputSliceProvider.get());
  }

  public static EnterBasicInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PasswordInputWithAssessmentSlice> passwordInputSliceProvider,
      Provider<TextInputSlice> firstNameTextInputSliceProvider,
      Provider<TextInputSlice> lastNameTextInputSliceProvider) {
    return new EnterBasicInfoViewModel_Factory(savedStateHandleProvider, passwordInputSliceProvider, firstNameTextInputSliceProvider, lastNameTextInputSliceProvider);
  }

  public static EnterBasicInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      PasswordInputWithAssessmentSlice passwordInputSlice,
      TextInputSlice firstNameTextInputSlice, TextInputSlice lastNameTextInputSlice) {
    return new EnterBasicInfoViewModel(savedStateHandle, passwordInputSlice, firstNameTextInputSlice, lastNameTextInputSlice);
  }
}
