/*
 * Nullable version response fields; notes holds per-language release note JSON text.
 */
package com.briralia.app_update.data.remote.dto

data class VersionCheckDto(
    val deviceType: String?,

    val version: String?,

    val notes: String?,

    val forceUpdate: Boolean?,
)
