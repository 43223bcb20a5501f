/*
 * Supplies an InvoiceScanApi to Dagger. get() resolves a Retrofit from the provider when it is
 * called and passes it to NetworkModule.INSTANCE.provideInvoiceScanApi. The static provide method
 * lets the same module call run without a factory object.
 */
package com.briralia.vinify.di;

import com.briralia.vinify.api.InvoiceScanApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideInvoiceScanApiFactory implements Factory<InvoiceScanApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInvoiceScanApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvoiceScanApi get() {
    return provideInvoiceScanApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideInvoiceScanApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInvoiceScanApiFactory(retrofitProvider);
  }

  public static InvoiceScanApi provideInvoiceScanApi(Retrofit retrofit) {
    // If the module method returns null, this throws NullPointerException rather than returning
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInvoiceScanApi(retrofit));
  }
}
