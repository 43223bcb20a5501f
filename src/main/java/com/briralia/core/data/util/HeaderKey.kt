/*
 * Names of the HTTP headers that withStandardHeaders sets on outgoing requests.
 */
package com.briralia.core.data.util

internal object HeaderKey {
    const val AUTHORIZATION = "Authorization"
    const val X_API_KEY = "x-api-key"
    const val X_DEVICE_TYPE = "x-device-type"
    const val ANDROID_VERSION = "android-version"
    const val VINIFY_CURRENCY = "Vinify-Currency"
    const val VINIFY_LANG = "Vinify-Lang"
}
