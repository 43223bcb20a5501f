/*
 * Wraps a Google ID token as the single field of a sign-in request.
 */
package com.briralia.auth.domain.model.request

data class GoogleSignInRequest(
    val googleIdToken: String
)
