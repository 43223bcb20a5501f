/*
 * Produces a LocationTracker for Dagger from two dependencies, a FusedLocationProviderClient and
 * the Application. get resolves both providers and forwards them to
 * AppModule.INSTANCE.providesLocationTracker. The constructor and create only store the providers,
 * so neither dependency is resolved until get runs.
 */
package com.briralia.core.di;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.briralia.core.presentation.util.location.LocationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocationTrackerFactory implements Factory<LocationTracker> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesLocationTrackerFactory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Application> applicationProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationTracker get() {
    // The client provider is resolved before the application provider, and each call receives
    // whatever those providers return at that moment.
    return providesLocationTracker(fusedLocationProviderClientProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvidesLocationTrackerFactory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesLocationTrackerFactory(fusedLocationProviderClientProvider, applicationProvider);
  }

  public static LocationTracker providesLocationTracker(
      FusedLocationProviderClient fusedLocationProviderClient, Application application) {
    // The module receives both objects exactly as resolved, and a null result fails here with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesLocationTracker(fusedLocationProviderClient, application));
  }
}
