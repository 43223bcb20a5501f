/*
 * Serializable route type that carries a list of integer restaurant ids for navigation.
 */
package com.briralia.filters.presentation.restaurant

import kotlinx.serialization.Serializable

@Serializable
data class RestaurantRoute(val activeRestaurantIds: List<Int>)
