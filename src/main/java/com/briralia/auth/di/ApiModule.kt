package com.briralia.auth.di

import com.briralia.auth.data.api.AuthApi
import com.briralia.auth.data.api.FirebaseApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Both APIs come from the one injected Retrofit, so they share its base URL, client and
 * converters.
 */
@Module
object ApiModule {

    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideFirebaseApi(retrofit: Retrofit): FirebaseApi {
        return retrofit.create(FirebaseApi::class.java)
    }
}
