/*
 * Creates DrinkingWindowSliceImpl for Dagger by pairing a CoroutineScope with a
 * DrinkingWindowRepository. The two providers are kept as given and resolved only inside get, one
 * value from each per call.
 */
package com.briralia.wine_profile.presentation.slices.drinking_window;

import com.briralia.wine_profile.data.remote.repository.DrinkingWindowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DrinkingWindowSliceImpl_Factory implements Factory<DrinkingWindowSliceImpl> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  private final Provider<DrinkingWindowRepository> drinkingWindowRepositoryProvider;

  public DrinkingWindowSliceImpl_Factory(Provider<CoroutineScope> viewModelScopeProvider,
      Provider<DrinkingWindowRepository> drinkingWindowRepositoryProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.drinkingWindowRepositoryProvider = drinkingWindowRepositoryProvider;
  }

  @Override
  public DrinkingWindowSliceImpl get() {
    // The scope comes first and the repository second, matching the constructor, and every call
    // yields a new slice.
    return newInstance(viewModelScopeProvider.get(), drinkingWindowRepositoryProvider.get());
  }

  /**
   * Has the same effect as calling the constructor, and serves as a static entry point for wiring
   * code.
   */
  public static DrinkingWindowSliceImpl_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<DrinkingWindowRepository> drinkingWindowRepositoryProvider) {
    return new DrinkingWindowSliceImpl_Factory(viewModelScopeProvider, drinkingWindowRepositoryProvider);
  }

  /**
   * This is the direct construction path that get uses, and callers that hold real values can use
   * it without providers.
   */
  public static DrinkingWindowSliceImpl newInstance(CoroutineScope viewModelScope,
      DrinkingWindowRepository drinkingWindowRepository) {
    return new DrinkingWindowSliceImpl(viewModelScope, drinkingWindowRepository);
  }
}
