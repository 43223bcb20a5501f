package com.briralia.auth.data.util

import android.content.Context
import com.briralia.core.data.repository.AppSettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The device fields every auth request carries next to the user's own input.
 */
data class AuthRequestFields(
    val deviceId: String?,
    val deviceType: String,
    val appVersion: String?
)

/**
 * Reads the stored device id and the installed version name, as the token exchange and refresh do.
 */
fun AppSettingsRepository.authRequestFields(context: Context): AuthRequestFields =
    AuthRequestFields(
        deviceId = runBlocking { getAppSettings().first().deviceId },
        deviceType = "android",
        appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    )
