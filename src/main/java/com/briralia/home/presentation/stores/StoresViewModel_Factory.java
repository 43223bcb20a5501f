/*
 * Builds StoresViewModel objects on demand for Dagger. The constructor only stores five providers
 * and calls none of them. Each get() pulls one value from every provider and passes them to
 * newInstance, which calls the StoresViewModel constructor. Whether two view models share a
 * repository or tracker depends on how the supplied providers are scoped, not on this class.
 */
package com.briralia.home.presentation.stores;

import com.briralia.core.data.repository.SessionRepository;
import com.briralia.core.data.repository.StoresRepository;
import com.briralia.core.data.repository.UsersRepository;
import com.briralia.core.domain.model.store.Store;
import com.briralia.core.presentation.util.location.LocationTracker;
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from the final provider fields, so one factory can serve any number of get()
 * calls.
 */
public final class StoresViewModel_Factory implements Factory<StoresViewModel> {
  private final Provider<RemoteListManagerSlice<Store>> listManagerSliceProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  /**
   * No provider is queried here, so building the factory never builds a repository, slice or
   * location tracker.
   */
  public StoresViewModel_Factory(
      Provider<RemoteListManagerSlice<Store>> listManagerSliceProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.locationTrackerProvider = locationTrackerProvider;
  }

  @Override
  public StoresViewModel get() {
    // Providers are queried in constructor-argument order on every call, so each StoresViewModel
    // gets whatever the five providers return at that moment; an exception from any provider
    // propagates and no view model is created.
    return newInstance(listManagerSliceProvider.get(), storesRepositoryProvider.get(), usersRepositoryProvider.get(), sessionRepositoryProvider.get(), locationTrackerProvider.get());
  }

  /**
   * Static entry point that wraps a given set of providers in a new factory; it adds no checks
   * beyond the constructor's.
   */
  public static StoresViewModel_Factory create(
      Provider<RemoteListManagerSlice<Store>> listManagerSliceProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<LocationTracker> locationTrackerProvider) {
    return new StoresViewModel_Factory(listManagerSliceProvider, storesRepositoryProvider, usersRepositoryProvider, sessionRepositoryProvider, locationTrackerProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build a StoresViewModel without
   * providers. Arguments are forwarded unchanged and must keep the StoresViewModel constructor's
   * order.
   */
  public static StoresViewModel newInstance(RemoteListManagerSlice<Store> listManagerSlice,
      StoresRepository storesRepository, UsersRepository usersRepository,
      SessionRepository sessionRepository, LocationTracker locationTracker) {
    return new StoresViewModel(listManagerSlice, storesRepository, usersRepository, sessionRepository, locationTracker);
  }
}
