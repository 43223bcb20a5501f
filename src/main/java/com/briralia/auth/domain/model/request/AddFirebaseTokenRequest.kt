/*
 * Carries a Firebase token, which may be null, together with a language code.
 */
package com.briralia.auth.domain.model.request

data class AddFirebaseTokenRequest(
    val token: String?,
    val lang: String
)
