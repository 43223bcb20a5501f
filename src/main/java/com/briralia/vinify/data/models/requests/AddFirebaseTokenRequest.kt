/*
 * Pairs a token with a lang string; neither field may be null.
 */
package com.briralia.vinify.data.models.requests

data class AddFirebaseTokenRequest(
    val token: String,
    val lang: String
)
