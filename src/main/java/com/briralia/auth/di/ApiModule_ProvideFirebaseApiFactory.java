/*
 * Exposes the FirebaseApi binding from ApiModule. get() takes a Retrofit instance from its
 * provider and passes it to the module's provideFirebaseApi, reached through the singleton
 * ApiModule.INSTANCE.
 */
package com.briralia.auth.di;

import com.briralia.auth.data.api.FirebaseApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideFirebaseApiFactory implements Factory<FirebaseApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideFirebaseApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirebaseApi get() {
    return provideFirebaseApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideFirebaseApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideFirebaseApiFactory(retrofitProvider);
  }

  public static FirebaseApi provideFirebaseApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null FirebaseApi never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFirebaseApi(retrofit));
  }
}
