package com.briralia.vinify.api.exceptions

import java.io.IOException

/**
 * Thrown by InternetStatusInterceptor before a call goes out while the device has no connection.
 * An IOException, so OkHttp hands it to the caller instead of crashing its thread.
 */
class NoInternetException : IOException() {
    override val message: String
        get() = "No internet connection"
}
