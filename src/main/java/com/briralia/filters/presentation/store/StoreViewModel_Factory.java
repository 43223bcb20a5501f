/*
 * Builds StoreViewModel instances from seven providers: a SavedStateHandle, a
 * RemoteListManagerSlice of Store, the stores, users and session repositories, a LocationTracker
 * and a FilterManager. The constructor only stores the providers. The get method resolves all
 * seven at call time and passes the results to newInstance, which calls the view model's
 * constructor with the arguments in the same order. The static create method wraps the
 * constructor. Adding or reordering a constructor parameter of StoreViewModel requires matching
 * changes in the fields, the constructor, get, create and newInstance.
 */
package com.briralia.filters.presentation.store;

import androidx.lifecycle.SavedStateHandle;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.data.repository.StoresRepository;
import com.briralia.core.data.repository.UsersRepository;
import com.briralia.core.domain.FilterManager;
import com.briralia.core.domain.model.store.Store;
import com.briralia.core.presentation.util.location.LocationTracker;
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreViewModel_Factory implements Factory<StoreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RemoteListManagerSlice<Store>> listManagerSliceProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * The LocationTracker is obtained from the graph like the repositories, so this factory needs no
   * Android context of its own.
   */
  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<FilterManager> filterManagerProvider;

  public StoreViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteListManagerSlice<Store>> listManagerSliceProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<FilterManager> filterManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.filterManagerProvider = filterManagerProvider;
  }

  @Override
  public StoreViewModel get() {
    // Every call resolves all seven providers afresh in parameter order and caches nothing.
    // Repeated calls therefore share an instance only where its binding is scoped, and a failure
    // in any provider stops construction before newInstance runs.
    return newInstance(savedStateHandleProvider.get(), listManagerSliceProvider.get(), storesRepositoryProvider.get(), usersRepositoryProvider.get(), sessionRepositoryProvider.get(), locationTrackerProvider.get(), filterManagerProvider.get());
  }

  public static StoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteListManagerSlice<Store>> listManagerSliceProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<FilterManager> filterManagerProvider) {
    return new StoreViewModel_Factory(savedStateHandleProvider, listManagerSliceProvider, storesRepositoryProvider, usersRepositoryProvider, sessionRepositoryProvider, locationTrackerProvider, filterManagerProvider);
  }

  /**
   * This method builds a view model from values that are already resolved, with no provider
   * lookups. Its parameter order must match StoreViewModel's constructor.
   */
  public static StoreViewModel newInstance(SavedStateHandle savedStateHandle,
      RemoteListManagerSlice<Store> listManagerSlice, StoresRepository storesRepository,
      UsersRepository usersRepository, SessionRepository sessionRepository,
      LocationTracker locationTracker, FilterManager filterManager) {
    return new StoreViewModel(savedStateHandle, listManagerSlice, storesRepository, usersRepository, sessionRepository, locationTracker, filterManager);
  }
}
