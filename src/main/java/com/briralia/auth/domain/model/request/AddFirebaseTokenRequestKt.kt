/*
 * Converts the domain request into its data-layer DTO, passing token then lang by position.
 */
@file:JvmName("AddFirebaseTokenRequestKt")

package com.briralia.auth.domain.model.request

import com.briralia.auth.data.model.dto.request.AddFirebaseTokenRequestDto

fun AddFirebaseTokenRequest.toAddFirebaseTokenRequestDto() =
    AddFirebaseTokenRequestDto(token, lang)
