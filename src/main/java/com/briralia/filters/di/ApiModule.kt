/*
 * Builds both remote APIs of the filters feature with Retrofit, both from one Retrofit instance
 * selected by the TempWineRetrofit qualifier.
 */
package com.briralia.filters.di

import com.briralia.filters.data.remote.api.FiltersApi
import com.briralia.filters.data.remote.api.OriginsApi
import com.briralia.core.di.TempWineRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ApiModule {

    @Provides
    @Singleton
    fun provideFiltersApi(@TempWineRetrofit retrofit: Retrofit): FiltersApi {
        // Retrofit generates the implementation here, and @Singleton lets the scoped component
        // reuse it.
        return retrofit.create(FiltersApi::class.java)
    }

    @Provides
    @Singleton
    fun provideOriginsApi(@TempWineRetrofit retrofit: Retrofit): OriginsApi {
        return retrofit.create(OriginsApi::class.java)
    }
}
