/*
 * Dagger module that creates the version-check Retrofit service once per singleton scope from the
 * Retrofit instance qualified by TempUserRetrofit.
 */
package com.briralia.app_update.di

import com.briralia.app_update.data.remote.api.VersionCheckApi
import com.briralia.core.di.TempUserRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ApiModule {
    @[Provides Singleton]
    fun provideVersionCheckApi(@TempUserRetrofit retrofit: Retrofit): VersionCheckApi = retrofit.create(VersionCheckApi::class.java)
}
