/*
 * Holds a Firebase token record with its id, owning user id and timestamp strings.
 */
package com.briralia.auth.domain.model

data class FirebaseToken(
    val id: Int,
    val token: String,
    val userId: Int,
    val lastUse: String,
    val updatedAt: String,
    val createdAt: String
)
