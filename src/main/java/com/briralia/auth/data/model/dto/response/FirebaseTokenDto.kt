package com.briralia.auth.data.model.dto.response

/**
 * The stored push token as the server returns it; the same fields as FirebaseToken.
 */
data class FirebaseTokenDto(
    val id: Int,
    val token: String?,
    val userId: Int?,
    val lastUse: String?,
    val updatedAt: String?,
    val createdAt: String?
)
