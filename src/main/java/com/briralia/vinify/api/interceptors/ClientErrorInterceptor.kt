package com.briralia.vinify.api.interceptors

import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.data.models.Response as ApiResponse
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns a 4xx reply into ClientErrorException, carrying the body's message and field errors. It
 * sees the reply after the authenticator, so a 401 reaching it is one the token refresh could not
 * mend.
 */
class ClientErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code in 400..499) {
            // A body that is not the usual envelope still gives the status and the HTTP message.
            val body = runCatching {
                Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), ApiResponse::class.java)
            }.getOrNull()
            response.close()
            throw ClientErrorException(
                clientMessage = body?.message ?: response.message,
                clientErrors = body?.errors,
                clientStatus = response.code,
            )
        }
        return response
    }
}
