/*
 * Supplies Dagger with the AuthApi and FirebaseApi interfaces, each built by Retrofit from the
 * same Retrofit instance marked with TempUserRetrofit.
 */
package com.briralia.auth.di

import com.briralia.auth.data.api.AuthApi
import com.briralia.auth.data.api.FirebaseApi
import com.briralia.core.di.TempUserRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ApiModule {

    /**
     * Singleton scope makes the component create one AuthApi and reuse it for every injection.
     */
    @Provides
    @Singleton
    fun provideAuthApi(@TempUserRetrofit retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideFirebaseApi(@TempUserRetrofit retrofit: Retrofit): FirebaseApi {
        return retrofit.create(FirebaseApi::class.java)
    }
}
