package com.briralia.filters.presentation.food_pairing

import kotlinx.serialization.Serializable

/**
 * [FoodPairing] route model.
 */
@Serializable
data class FoodPairingRoute(val activeFoodPairingIds: List<Int>)
