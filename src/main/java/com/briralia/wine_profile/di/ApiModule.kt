/*
 * Dagger module that builds each remote API interface from a Retrofit instance chosen by qualifier
 * annotation. Each provider calls Retrofit.create, so base URL, client and converters come from
 * the injected Retrofit rather than from this module. Every provider uses the TempWineRetrofit
 * instance except the cellar wines one, which uses TempUserRetrofit. Because of Singleton scope,
 * each interface is created at most once per component.
 */
package com.briralia.wine_profile.di

import com.briralia.wine_profile.data.remote.api.BackInStoreSubscriptionApi
import com.briralia.wine_profile.data.remote.api.CellarWinesApi
import com.briralia.wine_profile.data.remote.api.DrinkingWindowApi
import com.briralia.wine_profile.data.remote.api.FeaturedTastingNotesApi
import com.briralia.wine_profile.data.remote.api.MainProfileInfoApi
import com.briralia.wine_profile.data.remote.api.VintagesApi
import com.briralia.wine_profile.data.remote.api.WineAvailabilityApi
import com.briralia.wine_profile.data.remote.api.WineProfileApi

import com.briralia.core.di.TempUserRetrofit
import com.briralia.core.di.TempWineRetrofit
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object ApiModule {

    /**
     * These Singleton-scoped bindings can only be installed in a component that is itself
     * annotated Singleton, or Dagger rejects the graph.
     */
    @Provides
    @Singleton
    fun provideWineProfileApi(@TempWineRetrofit retrofit: Retrofit): WineProfileApi =
        retrofit.create(WineProfileApi::class.java)

    @Provides
    @Singleton
    fun provideFeaturedTastingNotesApi(@TempWineRetrofit retrofit: Retrofit): FeaturedTastingNotesApi =
        retrofit.create(FeaturedTastingNotesApi::class.java)

    /**
     * Unlike the others, this provider takes the TempUserRetrofit instance, so changing the
     * qualifier changes which Retrofit configuration its requests go through.
     */
    @Provides
    @Singleton
    fun provideMatchingCellarWinesApi(@TempUserRetrofit retrofit: Retrofit): CellarWinesApi =
        retrofit.create(CellarWinesApi::class.java)

    @Provides
    @Singleton
    fun provideWineAvailabilityApi(@TempWineRetrofit retrofit: Retrofit): WineAvailabilityApi =
        retrofit.create(WineAvailabilityApi::class.java)

    @Provides
    @Singleton
    fun provideMainProfileInfoApi(@TempWineRetrofit retrofit: Retrofit): MainProfileInfoApi =
        retrofit.create(MainProfileInfoApi::class.java)

    @Provides
    @Singleton
    fun provideVintagesApi(@TempWineRetrofit retrofit: Retrofit): VintagesApi =
        retrofit.create(VintagesApi::class.java)

    @Provides
    @Singleton
    fun provideDrinkingWindowApi(@TempWineRetrofit retrofit: Retrofit): DrinkingWindowApi =
        retrofit.create(DrinkingWindowApi::class.java)

    @Provides
    @Singleton
    fun provideBackInStoreSubscriptionApi(@TempWineRetrofit retrofit: Retrofit): BackInStoreSubscriptionApi =
        retrofit.create(BackInStoreSubscriptionApi::class.java)
}
