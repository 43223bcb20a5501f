/*
 * Dagger providers that create one singleton Retrofit service per home API: feed and wine of the
 * day from the TempUserRetrofit instance, events from TempWineRetrofit.
 */
package com.briralia.home.di

import com.briralia.home.data.remote.api.EventsApi
import com.briralia.home.data.remote.api.FeedApi
import com.briralia.home.data.remote.api.WineOfTheDayApi

import com.briralia.core.di.TempUserRetrofit
import com.briralia.core.di.TempWineRetrofit
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object ApiModule {
    @Provides
    @Singleton
    fun provideFeedApi(@TempUserRetrofit retrofit: Retrofit): FeedApi = retrofit.create(FeedApi::class.java)

    @Provides
    @Singleton
    fun provideWineOfTheDayApi(
        @TempUserRetrofit retrofit: Retrofit
    ): WineOfTheDayApi = retrofit.create(WineOfTheDayApi::class.java)

    /**
     * Events use the other qualified Retrofit, so its requests follow that instance's
     * configuration.
     */
    @Provides
    @Singleton
    fun provideEventsApi(@TempWineRetrofit retrofit: Retrofit): EventsApi = retrofit.create(EventsApi::class.java)
}
