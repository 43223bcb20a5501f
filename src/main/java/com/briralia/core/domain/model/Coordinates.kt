/*
 * Holds a latitude and longitude pair; either value may be null.
 */
package com.briralia.core.domain.model

data class Coordinates(
    val lat: Double?,
    val long: Double?
)
