/*
 * Supplies one shared BookmarksApi, built by Retrofit from the Retrofit instance qualified with
 * TempUserRetrofit.
 */
package com.briralia.bookmarks.di

import com.briralia.bookmarks.data.remote.api.BookmarksApi
import com.briralia.core.di.TempUserRetrofit
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object ApiModule {
    @Provides
    @Singleton
    fun provideBookmarksApi(@TempUserRetrofit retrofit: Retrofit): BookmarksApi =
        retrofit.create(BookmarksApi::class.java)
}
