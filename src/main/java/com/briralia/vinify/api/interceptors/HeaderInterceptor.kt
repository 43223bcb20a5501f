package com.briralia.vinify.api.interceptors

import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.util.annotations.RequiresAuth
import com.briralia.core.data.util.withStandardHeaders
import com.briralia.vinify.BuildConfig
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Adds the standard headers to every call. Methods marked [RequiresAuth] also get the stored access
 * token; other calls keep any Authorization header their caller passed.
 */
class HeaderInterceptor(private val sessionRepository: SessionRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requiresAuth = request.tag(Invocation::class.java)
            ?.method()
            ?.isAnnotationPresent(RequiresAuth::class.java) == true
        val accessToken = if (requiresAuth) runBlocking { sessionRepository.getAccessToken() } else null

        return chain.proceed(
            request.withStandardHeaders(
                appVersion = BuildConfig.VERSION_NAME,
                requiresAuth = requiresAuth,
                accessToken = accessToken,
            )
        )
    }
}
