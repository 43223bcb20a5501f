/*
 * Carries a food pairing's id, name and image URL, all nullable.
 */
package com.briralia.filters.data.remote.dto.food_pairing

data class FoodPairingDto(
    val id: Int?,
    val name: String?,
    val imageUrl: String?,
)
