/*
 * Supplies a TasteApi to Dagger: get() resolves a Retrofit from its provider and hands it to
 * ApiModule.INSTANCE.provideTasteApi through the static method, whose result is checked for null.
 */
package com.briralia.taste.di;

import com.briralia.taste.data.remote.api.TasteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTasteApiFactory implements Factory<TasteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideTasteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TasteApi get() {
    return provideTasteApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideTasteApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideTasteApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * null TasteApi is not handed on to dependents.
   */
  public static TasteApi provideTasteApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTasteApi(retrofit));
  }
}
