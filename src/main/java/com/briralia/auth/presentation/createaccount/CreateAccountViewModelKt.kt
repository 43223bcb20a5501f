/*
 * Defines one top-level Country constant, created with isSelected set to true.
 */
@file:JvmName("CreateAccountViewModelKt")

package com.briralia.auth.presentation.createaccount

import com.briralia.core.domain.model.country.Country

val defaultCountry = Country(
    id = 1,
    name = "Norway",
    imageUrl = "https://assets.example/countries/Norge.png",
    isSelected = true
)
