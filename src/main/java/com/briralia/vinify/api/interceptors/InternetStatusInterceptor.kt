package com.briralia.vinify.api.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.briralia.vinify.api.exceptions.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a call with NoInternetException when the active network offers no internet.
 */
class InternetStatusInterceptor(private val appContext: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
            throw NoInternetException()
        }
        return chain.proceed(chain.request())
    }
}
