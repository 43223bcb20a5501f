/*
 * Supplies Dagger with a single TastingNoteEditApi, created from the Retrofit instance qualified
 * by TempWineRetrofit.
 */
package com.briralia.tastingnote.di

import com.briralia.tastingnote.data.remote.api.TastingNoteEditApi
import com.briralia.core.di.TempWineRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ApiModule {
    @Provides
    @Singleton
    fun provideTastingNotesApi(@TempWineRetrofit retrofit: Retrofit): TastingNoteEditApi =
        retrofit.create(TastingNoteEditApi::class.java)
}
