/*
 * Dagger module that builds the search API from the Retrofit instance qualified as
 * TempWineRetrofit, providing one instance per component.
 */
package com.briralia.global_search.di

import com.briralia.global_search.data.remote.api.GlobalSearchApi
import com.briralia.core.di.TempWineRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ApiModule {
    @Provides
    @Singleton
    fun provideGlobalSearchApi(@TempWineRetrofit retrofit: Retrofit): GlobalSearchApi {
        return retrofit.create(GlobalSearchApi::class.java)
    }
}
