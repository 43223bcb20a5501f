/*
 * Dagger factory that turns a Retrofit provider into a BestInRestaurantApi by delegating to the
 * singleton ApiModule.INSTANCE. Each get() resolves Retrofit again and calls the module method
 * again.
 */
package com.briralia.best_in_restaurants.di;

import com.briralia.best_in_restaurants.data.remote.api.BestInRestaurantApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBestInRestaurantApiFactory implements Factory<BestInRestaurantApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideBestInRestaurantApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BestInRestaurantApi get() {
        return provideBestInRestaurantApi(retrofitProvider.get());
    }

    public static ApiModule_ProvideBestInRestaurantApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideBestInRestaurantApiFactory(retrofitProvider);
    }

    /**
     * checkNotNullFromProvides throws if the module method returns null, so a null API is never
     * injected.
     */
    public static BestInRestaurantApi provideBestInRestaurantApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideBestInRestaurantApi(retrofit));
    }
}
