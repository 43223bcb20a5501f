/*
 * Supplies UiStateScreen objects built around one CoroutineScope, which a provider yields on each
 * get. create wraps the provider, and newInstance calls the constructor directly.
 */
package com.briralia.core.presentation.util.viewmodel.uistate;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UiStateScreen_Factory implements Factory<UiStateScreen> {
  private final Provider<CoroutineScope> viewModelScopeProvider;

  public UiStateScreen_Factory(Provider<CoroutineScope> viewModelScopeProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public UiStateScreen get() {
    // A new screen state object is made on each call, so a caller that needs one shared instance
    // has to keep it itself.
    return newInstance(viewModelScopeProvider.get());
  }

  public static UiStateScreen_Factory create(
      Provider<CoroutineScope> viewModelScopeProvider) {
    return new UiStateScreen_Factory(viewModelScopeProvider);
  }

  public static UiStateScreen newInstance(CoroutineScope viewModelScope) {
    return new UiStateScreen(viewModelScope);
  }
}
