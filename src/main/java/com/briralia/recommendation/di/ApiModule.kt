/*
 * Hilt module that creates the recommendation edit Retrofit interface once, from the Retrofit
 * instance tagged with the TempWineRetrofit qualifier.
 */
package com.briralia.recommendation.di

import com.briralia.recommendation.data.remote.api.RecommendationEditApi
import com.briralia.core.di.TempWineRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
object ApiModule {

   @Singleton
   @Provides
   fun provideTastingNotesApi(@TempWineRetrofit retrofit: Retrofit): RecommendationEditApi {
      // The reified create infers the interface from the return type.
      return retrofit.create()
   }
}
