/*
 * Provides one BestInRestaurantApi per singleton scope, created by the Retrofit instance qualified
 * with TempWineRetrofit, so its calls follow that instance's configuration.
 */
package com.briralia.best_in_restaurants.di

import com.briralia.best_in_restaurants.data.remote.api.BestInRestaurantApi
import com.briralia.core.di.TempWineRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ApiModule {

    @Provides
    @Singleton
    fun provideBestInRestaurantApi(
        @TempWineRetrofit retrofit: Retrofit
    ): BestInRestaurantApi = retrofit.create(BestInRestaurantApi::class.java)
}
