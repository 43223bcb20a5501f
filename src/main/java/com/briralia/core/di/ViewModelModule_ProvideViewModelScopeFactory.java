/*
 * Supplies a CoroutineScope made by ViewModelModule from Hilt's ViewModelLifecycle, so
 * view-model-bound classes can take a scope by injection. get fetches the lifecycle and calls
 * ViewModelModule each time it is asked. Any sharing of the scope comes from how this binding is
 * scoped where it is installed.
 */
package com.briralia.core.di;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelModule_ProvideViewModelScopeFactory implements Factory<CoroutineScope> {
  private final Provider<ViewModelLifecycle> viewModelLifecycleProvider;

  public ViewModelModule_ProvideViewModelScopeFactory(
      Provider<ViewModelLifecycle> viewModelLifecycleProvider) {
    this.viewModelLifecycleProvider = viewModelLifecycleProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideViewModelScope(viewModelLifecycleProvider.get());
  }

  public static ViewModelModule_ProvideViewModelScopeFactory create(
      Provider<ViewModelLifecycle> viewModelLifecycleProvider) {
    return new ViewModelModule_ProvideViewModelScopeFactory(viewModelLifecycleProvider);
  }

  public static CoroutineScope provideViewModelScope(ViewModelLifecycle viewModelLifecycle) {
    // checkNotNullFromProvides throws NullPointerException if ViewModelModule returns null, since
    // a provides method must not yield null.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideViewModelScope(viewModelLifecycle));
  }
}
