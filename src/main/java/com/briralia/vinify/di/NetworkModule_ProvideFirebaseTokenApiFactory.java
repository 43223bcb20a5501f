/*
 * Supplies a FirebaseTokenApi to Dagger. get() obtains a Retrofit from the provider at call time
 * and delegates to NetworkModule.INSTANCE.provideFirebaseTokenApi. create and the static provide
 * method let the object graph use either the factory object or the direct call.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.FirebaseTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideFirebaseTokenApiFactory implements Factory<FirebaseTokenApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFirebaseTokenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirebaseTokenApi get() {
    return provideFirebaseTokenApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFirebaseTokenApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFirebaseTokenApiFactory(retrofitProvider);
  }

  public static FirebaseTokenApi provideFirebaseTokenApi(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFirebaseTokenApi(retrofit));
  }
}
