/*
 * Builds the app's network stack for Hilt. One shared OkHttpClient carries the connectivity,
 * header and client-error interceptors and a token-refresh authenticator. Two Retrofit instances
 * sit on that client and are told apart by the WineRetrofit and UserRetrofit qualifiers, and each
 * API interface is bound to one of those two. Two further Retrofit instances, qualified by the
 * Temp qualifiers from core, each get their own lighter client that only adds headers. Every
 * provider is a singleton, so all APIs on one host share one Retrofit, and both main hosts share
 * one client and connection pool.
 */
package com.briralia.vinify.di

import android.content.Context
import com.google.gson.GsonBuilder
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.TokenRefreshRepository
import com.briralia.core.di.TempUserRetrofit
import com.briralia.core.di.TempWineRetrofit
import com.briralia.vinify.api.AuthApi
import com.briralia.vinify.api.BackInStoreSubscriptionApi
import com.briralia.vinify.api.BookmarkApi
import com.briralia.vinify.api.EventApi
import com.briralia.vinify.api.FilterApi
import com.briralia.vinify.api.FirebaseTokenApi
import com.briralia.vinify.api.FollowApi
import com.briralia.vinify.api.HomeFeedApi
import com.briralia.vinify.api.InvoiceScanApi
import com.briralia.vinify.api.LikeApi
import com.briralia.vinify.api.LocationApi
import com.briralia.vinify.api.NotificationApi
import com.briralia.vinify.api.RecommendationApi
import com.briralia.vinify.api.StoreApi
import com.briralia.vinify.api.TastingNoteApi
import com.briralia.vinify.api.UserApi
import com.briralia.vinify.api.WineApi
import com.briralia.vinify.api.WineCellarApi
import com.briralia.vinify.api.authenticator.RefreshTokenAuthenticator
import com.briralia.vinify.api.interceptors.ClientErrorInterceptor
import com.briralia.vinify.api.interceptors.HeaderInterceptor
import com.briralia.vinify.api.interceptors.InternetStatusInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Hilt module wiring the HTTP client, two Retrofit instances and every API interface to its host.
 * The system properties vinify.users.url and vinify.wines.url replace the two hosts (a local
 * stand-in server in runs and tests); without them the hosts below are used.
 */
@Module
object NetworkModule {

    // Logging
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Built at its default level, which logs nothing until a level is set.
        return HttpLoggingInterceptor()
    }

    // Header Interceptor
    @Provides
    @Singleton
    fun provideHeaderInterceptor(
        sessionRepository: SessionRepository
    ): HeaderInterceptor {
        // This one singleton instance is added to the main client and to both temp clients, so any
        // change to how headers are built applies to all three.
        return HeaderInterceptor(sessionRepository)
    }

    // Error Interceptor
    @Provides
    @Singleton
    fun provideHttpInterceptor(): ClientErrorInterceptor {
        // Only the main client adds this interceptor, so the temp clients never pass through it.
        return ClientErrorInterceptor()
    }

    // Internet Interceptor
    @Provides
    @Singleton
    fun provideInternetInterceptor(
        @ApplicationContext appContext: Context
    ): InternetStatusInterceptor {
        // Takes the application Context rather than a screen's, because this singleton lives as
        // long as the app.
        return InternetStatusInterceptor(appContext)
    }

    /**
     * OkHttp calls this authenticator when a response comes back 401. It shares the same
     * SessionRepository singleton with the header interceptor.
     */
    @Provides
    @Singleton
    fun provideRefreshTokenAuthenticator(
        @ApplicationContext appContext: Context,
        sessionRepository: SessionRepository,
        tokenRefreshRepository: TokenRefreshRepository
    ): RefreshTokenAuthenticator {
        return RefreshTokenAuthenticator(
            appContext = appContext,
            sessionRepository = sessionRepository,
            tokenRefreshRepository = tokenRefreshRepository
        )
    }

    // Client
    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor,
        clientErrorInterceptor: ClientErrorInterceptor,
        internetStatusInterceptor: InternetStatusInterceptor,
        refreshTokenAuthenticator : RefreshTokenAuthenticator
    ): OkHttpClient {
        // Application interceptors run in the order added, so the connectivity check runs before
        // headers are added. The client-error interceptor is innermost and sees each response
        // first on the way back. The authenticator works inside OkHttp's own retry step below
        // these interceptors, so a request it re-issues after a 401 does not pass through them
        // again, and they only see the final response. Each of the three timeouts is 20 seconds.
        return OkHttpClient.Builder()
            .addInterceptor(internetStatusInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(clientErrorInterceptor)
            .authenticator(refreshTokenAuthenticator)
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()
    }

    // Retrofit
    @Provides
    @Singleton
    @WineRetrofit
    fun provideWineRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // With serializeNulls, Gson writes null properties as explicit JSON nulls, while the user
        // host's converter leaves them out, so one model can serialize differently per host.
        // Retrofit rejects a base URL without a trailing slash, so any value set in
        // vinify.wines.url must end with one.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("vinify.wines.url", "https://wines-ws.cellarapp.example/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    @UserRetrofit
    fun provideUserRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Shares the main OkHttpClient with the wine Retrofit, so both hosts go through the same
        // interceptors, authenticator and connection pool.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("vinify.users.url", "https://users-ws.cellarapp.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    // Temp Services
    @Provides
    @Singleton
    @TempUserRetrofit
    fun provideTempUserRetrofit(
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor
    ): Retrofit {
        // A separate client holding only the header interceptor, with no connectivity check, no
        // client-error handling and no authenticator. A 401 from this client is therefore handed
        // back to the caller instead of starting a token refresh. It also keeps its own connection
        // pool apart from the main client.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()

        // Reads the same system property and fallback as UserRetrofit, so both reach the same
        // host.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("vinify.users.url", "https://users-ws.cellarapp.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    /**
     * Qualified like provideTempUserRetrofit, so the feature modules pick their host by qualifier
     * and the two Retrofit bindings do not clash.
     */
    @Provides
    @Singleton
    @TempWineRetrofit
    fun provideTempWineRetrofit(
        loggingInterceptor: HttpLoggingInterceptor,
        headerInterceptor: HeaderInterceptor
    ): Retrofit {
        // Built the same way as the temp user client, so it likewise skips connectivity, error and
        // refresh handling.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build()

        // Unlike WineRetrofit on the same host, this converter uses default Gson, so null
        // properties are left out of request bodies.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("vinify.wines.url", "https://wines-ws.cellarapp.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }

    // API Services
    @Provides
    @Singleton
    fun provideWineApi(@WineRetrofit retrofit: Retrofit): WineApi {
        // Retrofit.create returns a proxy that checks each method's annotations on its first call.
        // As a singleton, each API proxy is made once.
        return retrofit.create(WineApi::class.java)
    }

    /**
     * Like WineApi, this and the next three APIs use the wine host, so their request bodies carry
     * explicit nulls.
     */
    @Provides
    @Singleton
    fun provideTastingNoteApi(@WineRetrofit retrofit: Retrofit): TastingNoteApi {
        return retrofit.create(TastingNoteApi::class.java)
    }

    @Provides
    @Singleton
    fun provideFilterApi(@WineRetrofit retrofit: Retrofit): FilterApi {
        return retrofit.create(FilterApi::class.java)
    }

    @Provides
    @Singleton
    fun provideStoreApi(@WineRetrofit retrofit: Retrofit): StoreApi {
        return retrofit.create(StoreApi::class.java)
    }

    @Provides
    @Singleton
    fun provideEventApi(@WineRetrofit retrofit: Retrofit): EventApi {
        return retrofit.create(EventApi::class.java)
    }

    // User Api
    @Provides
    @Singleton
    fun provideAuthApi(@UserRetrofit retrofit: Retrofit): AuthApi {
        // Auth calls also go through the main client, so they get the header interceptor and the
        // 401 authenticator too.
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideUserApi(@UserRetrofit retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLikeApi(@UserRetrofit retrofit: Retrofit): LikeApi {
        return retrofit.create(LikeApi::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationApi(@UserRetrofit retrofit: Retrofit): NotificationApi {
        return retrofit.create(NotificationApi::class.java)
    }

    @Provides
    @Singleton
    fun provideFirebaseTokenApi(@UserRetrofit retrofit: Retrofit): FirebaseTokenApi {
        return retrofit.create(FirebaseTokenApi::class.java)
    }

    @Provides
    @Singleton
    fun provideBookmarkApi(@UserRetrofit retrofit: Retrofit): BookmarkApi {
        return retrofit.create(BookmarkApi::class.java)
    }

    @Provides
    @Singleton
    fun provideFollowApi(@UserRetrofit retrofit: Retrofit): FollowApi {
        return retrofit.create(FollowApi::class.java)
    }

    /**
     * Bound to the wine host although it sits among user-host APIs. Switching its qualifier would
     * change both its base URL and its null serialization.
     */
    @Provides
    @Singleton
    fun provideBackInStoreSubscriptionApi(@WineRetrofit retrofit: Retrofit): BackInStoreSubscriptionApi {
        return retrofit.create(BackInStoreSubscriptionApi::class.java)
    }


    /**
     * LocationApi uses the wine host and its null-writing converter.
     */
    @Provides
    @Singleton
    fun provideLocationApi(@WineRetrofit retrofit: Retrofit): LocationApi {
        return retrofit.create(LocationApi::class.java)
    }

    @Provides
    @Singleton
    fun provideWineCellarApi(@UserRetrofit retrofit: Retrofit): WineCellarApi {
        // WineCellarApi is on the user host, so its bodies use default Gson and omit null fields.
        return retrofit.create(WineCellarApi::class.java)
    }

    @Provides
    @Singleton
    fun provideHomeFeedApi(@UserRetrofit retrofit: Retrofit): HomeFeedApi {
        return retrofit.create(HomeFeedApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRecommendationApi(@WineRetrofit retrofit: Retrofit): RecommendationApi {
        // This API and InvoiceScanApi below both use the wine host.
        return retrofit.create(RecommendationApi::class.java)
    }

    @Provides
    @Singleton
    fun provideInvoiceScanApi(@WineRetrofit retrofit: Retrofit): InvoiceScanApi {
        return retrofit.create(InvoiceScanApi::class.java)
    }
}
