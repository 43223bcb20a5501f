/*
 * Immutable data class of a drink's product specifications; Kotlin generates equality, copy and
 * destructuring from all fifteen fields.
 */
package com.briralia.wine_profile.domain.model

/**
 * Only style is nullable, and it is a plain String rather than the Style type.
 */
data class Specifications(
    val style: String?,
    val vinmonopoletNo: String,
    val producer: String,
    val vintage: Int,
    val bottle: Double,
    val country: String,
    val region: String,
    val alcohol: Double,
    val acid: String,
    val sugar: String,
    val packaging: String,
    val corkType: String,
    val selection: String,
    val wholesaler: String,
    val carrier: String
)
