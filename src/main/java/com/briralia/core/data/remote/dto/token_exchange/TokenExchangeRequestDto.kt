/*
 * Immutable holder of device details for a token exchange request; only deviceType can never be
 * null.
 */
package com.briralia.core.data.remote.dto.token_exchange

data class TokenExchangeRequestDto(
    val deviceId: String?,
    val appVersion: String?,
    val deviceType: String,
)
