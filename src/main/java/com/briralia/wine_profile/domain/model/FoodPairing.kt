/*
 * Food pairing entry with id, name and an optional image URL.
 */
package com.briralia.wine_profile.domain.model

data class FoodPairing(
    val id: Int,
    val name: String,
    val imageUrl: String?
)
