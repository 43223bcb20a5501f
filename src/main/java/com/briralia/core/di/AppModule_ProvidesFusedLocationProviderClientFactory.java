/*
 * Builds a FusedLocationProviderClient for Dagger. get pulls the Application from its provider and
 * passes it to AppModule.INSTANCE.providesFusedLocationProviderClient. The factory holds only the
 * Application provider, and each get call asks the module again, so any reuse of the client
 * depends on how the component wraps this factory.
 */
package com.briralia.core.di;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesFusedLocationProviderClientFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return providesFusedLocationProviderClient(applicationProvider.get());
  }

  public static AppModule_ProvidesFusedLocationProviderClientFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesFusedLocationProviderClientFactory(applicationProvider);
  }

  public static FusedLocationProviderClient providesFusedLocationProviderClient(
      Application application) {
    // A null result from the module fails here with a NullPointerException rather than later, at
    // first use of the client.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesFusedLocationProviderClient(application));
  }
}
