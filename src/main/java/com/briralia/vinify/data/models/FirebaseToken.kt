/*
 * Holds a token row for one userId; lastUse, updatedAt and createdAt stay unparsed strings.
 */
package com.briralia.vinify.data.models

import androidx.compose.runtime.Immutable

@Immutable
data class FirebaseToken(
    val id: Int,
    val token: String,
    val userId: Int,
    val lastUse: String,
    val updatedAt: String,
    val createdAt: String,
)
