/*
 * Body for uploading a messaging token: the token may be null, but lang is required.
 */
package com.briralia.auth.data.model.dto.request

data class AddFirebaseTokenRequestDto(
    val token: String?,
    val lang: String,
)
