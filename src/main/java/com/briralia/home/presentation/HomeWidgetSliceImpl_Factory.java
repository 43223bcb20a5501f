/*
 * Builds HomeWidgetSliceImpl for Dagger from the widget data use case and a CoroutineScope: get
 * resolves both providers and passes them to newInstance, which calls the slice constructor.
 */
package com.briralia.home.presentation;

import com.briralia.home.domain.usecase.GetHomeWidgetDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class HomeWidgetSliceImpl_Factory implements Factory<HomeWidgetSliceImpl> {
  private final Provider<GetHomeWidgetDataUseCase> homeWidgetDataUseCaseProvider;

  /**
   * The slice receives whatever CoroutineScope the graph binds; this factory passes it through
   * unchanged.
   */
  private final Provider<CoroutineScope> viewModelScopeProvider;

  public HomeWidgetSliceImpl_Factory(
      Provider<GetHomeWidgetDataUseCase> homeWidgetDataUseCaseProvider,
      Provider<CoroutineScope> viewModelScopeProvider) {
    this.homeWidgetDataUseCaseProvider = homeWidgetDataUseCaseProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public HomeWidgetSliceImpl get() {
    // The use case is resolved before the scope, and nothing is cached, so each get yields a new
    // slice.
    return newInstance(homeWidgetDataUseCaseProvider.get(), viewModelScopeProvider.get());
  }

  public static HomeWidgetSliceImpl_Factory create(
      Provider<GetHomeWidgetDataUseCase> homeWidgetDataUseCaseProvider,
      Provider<CoroutineScope> viewModelScopeProvider) {
    return new HomeWidgetSliceImpl_Factory(homeWidgetDataUseCaseProvider, viewModelScopeProvider);
  }

  public static HomeWidgetSliceImpl newInstance(
      GetHomeWidgetDataUseCase homeWidgetDataUseCase, CoroutineScope viewModelScope) {
    return new HomeWidgetSliceImpl(homeWidgetDataUseCase, viewModelScope);
  }
}
