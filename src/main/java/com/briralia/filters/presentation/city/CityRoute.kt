package com.briralia.filters.presentation.city

import kotlinx.serialization.Serializable

/**
 * Cities are matched by name, so the route carries the active city names.
 */
@Serializable
data class CityRoute(val activeCityNames: List<String>)
