/*
 * Generic response envelope: the JSON "status" field maps to statusCode, next to the typed
 * payload.
 */
package com.briralia.core.data.util

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("status") val statusCode: Int,
    val payload: T
)
