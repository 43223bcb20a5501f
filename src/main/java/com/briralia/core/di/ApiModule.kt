package com.briralia.core.di

import com.briralia.core.data.remote.api.BookmarksApi
import com.briralia.core.data.remote.api.CellarListViewApi
import com.briralia.core.data.remote.api.CellarSummaryApi
import com.briralia.core.data.remote.api.LocationsApi
import com.briralia.core.data.remote.api.NotificationsApi
import com.briralia.core.data.remote.api.RecommendationLikeApi
import com.briralia.core.data.remote.api.StoresApi
import com.briralia.core.data.remote.api.TastingLocationFollowApi
import com.briralia.core.data.remote.api.TastingNoteApi
import com.briralia.core.data.remote.api.TastingNoteLikeApi
import com.briralia.core.data.remote.api.TokenExchangeApi
import com.briralia.core.data.remote.api.TokenRefreshApi
import com.briralia.core.data.remote.api.UserCellarApi
import com.briralia.core.data.remote.api.UserFollowApi
import com.briralia.core.data.remote.api.UsersApi
import com.briralia.core.data.remote.api.WinesApi
import com.briralia.core.data.remote.api.country.CountriesApi
import com.briralia.core.data.remote.api.producer.ProducersApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Dagger Hilt module responsible for providing all Retrofit API service interfaces.
 *
 * ### Module Responsibility
 * It takes the injected [Retrofit] instance and uses it to create every required
 * API interface implementation (e.g., `WinesApi`, `BookmarksApi`).
 */
@Module
object ApiModule {

    /**
     * Provides the [UsersApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideUsersApi(@TempUserRetrofit retrofit: Retrofit): UsersApi {
        // Every provider here shares the single injected Retrofit, so base URL, converters and
        // interceptors are the same for all APIs.
        return retrofit.create(UsersApi::class.java)
    }

    /**
     * Provides the [TastingNoteApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideTastingNoteApi(@TempWineRetrofit retrofit: Retrofit): TastingNoteApi {
        // Each service is created once per component because of @Singleton; create builds a proxy
        // from the interface annotations.
        return retrofit.create(TastingNoteApi::class.java)
    }

    /**
     * Provides the [WinesApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideWinesApi(@TempWineRetrofit retrofit: Retrofit): WinesApi {
        // Interface misdeclarations surface when a method is first used.
        return retrofit.create(WinesApi::class.java)
    }

    /**
     * Provides the [BookmarksApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideBookmarksApi(@TempUserRetrofit retrofit: Retrofit): BookmarksApi {
        // Like the others, this depends only on Retrofit, so adding an API needs one more method
        // of this shape.
        return retrofit.create(BookmarksApi::class.java)
    }

    /**
     * Provides the [LocationsApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideLocationsApi(@TempWineRetrofit retrofit: Retrofit): LocationsApi {
        // Scope and Retrofit instance match the rest of this module.
        return retrofit.create(LocationsApi::class.java)
    }

    /**
     * Provides the [CellarSummaryApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideCellarSummaryApi(@TempUserRetrofit retrofit: Retrofit): CellarSummaryApi {
        // Same shared Retrofit configuration as the other services.
        return retrofit.create(CellarSummaryApi::class.java)
    }

    /**
     * Provides the [UserCellarApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideUserCellarApi(@TempUserRetrofit retrofit: Retrofit): UserCellarApi {
        // Same shared Retrofit configuration as the other services.
        return retrofit.create(UserCellarApi::class.java)
    }

    /**
     * Provides the [UserFollowApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideUserFollowApi(@TempUserRetrofit retrofit: Retrofit): UserFollowApi {
        // Same shared Retrofit configuration as the other services.
        return retrofit.create(UserFollowApi::class.java)
    }

    /**
     * Provides the [TastingLocationFollowApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideTastingLocationFollowApi(@TempUserRetrofit retrofit: Retrofit): TastingLocationFollowApi {
        // Same shared Retrofit configuration as the other services.
        return retrofit.create(TastingLocationFollowApi::class.java)
    }

    /**
     * Provides the [StoresApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideStoresApi(@TempWineRetrofit retrofit: Retrofit): StoresApi {
        // Same shared Retrofit configuration as the other services.
        return retrofit.create(StoresApi::class.java)
    }

    /**
     * Provides the [NotificationsApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideNotificationsApi(@TempUserRetrofit retrofit: Retrofit): NotificationsApi {
        // Same shared Retrofit configuration as the other services.
        return retrofit.create(NotificationsApi::class.java)
    }

    /**
     * Provides the [CellarListViewApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideCellarListViewApi(@TempUserRetrofit retrofit: Retrofit): CellarListViewApi {
        // Same shared Retrofit configuration as the other services.
        return retrofit.create(CellarListViewApi::class.java)
    }

    /**
     * Provides the [TastingNoteLikeApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideTastingNoteLikeApi(@TempUserRetrofit retrofit: Retrofit): TastingNoteLikeApi {
        // Same shared Retrofit configuration as the other services.
        return retrofit.create(TastingNoteLikeApi::class.java)
    }

    /**
     * Provides the [RecommendationLikeApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideRecommendationLikeApi(@TempUserRetrofit retrofit: Retrofit): RecommendationLikeApi {
        // Same shared Retrofit configuration as the other services.
        return retrofit.create(RecommendationLikeApi::class.java)
    }

    /**
     * Provides the [CountriesApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideCountriesApi(@TempWineRetrofit retrofit: Retrofit): CountriesApi {
        // Same shared Retrofit configuration as the other services.
        return retrofit.create(CountriesApi::class.java)
    }

    /**
     * Provides the [ProducersApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideProducersApi(@TempWineRetrofit retrofit: Retrofit): ProducersApi {
        // Same shared Retrofit configuration as the other services.
        return retrofit.create(ProducersApi::class.java)
    }

    /**
     * Provides the [TokenExchangeApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideTokenExchangeApi(@TempUserRetrofit retrofit: Retrofit): TokenExchangeApi {
        // Token exchange goes through the same Retrofit as the other APIs, so whatever
        // interceptors that instance carries also apply to token calls.
        return retrofit.create(TokenExchangeApi::class.java)
    }

    /**
     * Provides the [TokenRefreshApi] service.
     * **Dependencies:** [Retrofit].
     */
    @Provides
    @Singleton
    fun provideTokenRefreshApi(
        @TempUserRetrofit retrofit: Retrofit
    ): TokenRefreshApi {
        // Token refresh also uses that shared Retrofit; any auth interceptor on it would also wrap
        // the refresh call.
        return retrofit.create(TokenRefreshApi::class.java)
    }
}
