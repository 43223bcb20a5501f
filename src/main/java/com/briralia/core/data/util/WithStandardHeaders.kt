/*
 * Copies an OkHttp request and adds the headers each call carries: API key, device type, app
 * version, currency and language.
 */
package com.briralia.core.data.util

import com.briralia.core.presentation.util.getAppLanguage
import okhttp3.Request
import java.util.Locale

fun Request.withStandardHeaders(
    appVersion: String,
    requiresAuth: Boolean,
    accessToken: String?,
    locale: Locale = Locale.getDefault()
): Request {
    // header() replaces any existing value with the same name, so applying this twice does not
    // duplicate headers.
    return newBuilder()
        .header(
            name = HeaderKey.X_API_KEY,
            value = "YOUR_API_KEY"
        )
        .header(
            name = HeaderKey.X_DEVICE_TYPE,
            value = "android"
        )
        .header(
            name = HeaderKey.ANDROID_VERSION,
            value = appVersion
        )
        .header(
            name = HeaderKey.VINIFY_CURRENCY,
            value = "NOK"
        )
        .header(
            name = HeaderKey.VINIFY_LANG,
            value = locale.getAppLanguage().languageCode
        )
        .apply {
            // Both checks are needed. An authenticated request with a null token is sent without
            // Authorization rather than failing.
            if (requiresAuth && accessToken != null) {
                header(
                    name = HeaderKey.AUTHORIZATION,
                    value = "Bearer $accessToken"
                )
            }
        }
        .build()
}
