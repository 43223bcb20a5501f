package com.briralia.vinify.api.interceptors

import android.content.Context
import android.net.ConnectivityManager
import com.briralia.vinify.api.exceptions.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a call with NoInternetException before it goes out when the device has no active network.
 */
class InternetStatusInterceptor(private val appContext: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetwork == null) {
            throw NoInternetException()
        }
        return chain.proceed(chain.request())
    }
}
