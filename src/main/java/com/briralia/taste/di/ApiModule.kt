/*
 * Dagger module that provides one singleton TasteApi, built from the Retrofit instance marked with
 * the TempWineRetrofit qualifier.
 */
package com.briralia.taste.di

import com.briralia.taste.data.remote.api.TasteApi
import com.briralia.core.di.TempWineRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ApiModule {

    @Provides
    @Singleton
    fun provideTasteApi(@TempWineRetrofit retrofit: Retrofit): TasteApi {
        return retrofit.create(TasteApi::class.java)
    }
}
