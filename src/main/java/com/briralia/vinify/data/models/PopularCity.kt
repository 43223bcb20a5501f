/*
 * Holds a city's name, coordinates, image URL and country.
 */
package com.briralia.vinify.data.models

data class PopularCity(
    val id: Int,
    val name: String,
    val lat: Double,
    val long: Double,
    val imageUrl: String,
    val country: Country
)
