/*
 * Location payload for a note's tasting place: name, address and coordinates.
 */
package com.briralia.tastingnote.data.remote.dto

data class LocationDto(
    val name: String,
    val address: String,
    val lat: Double,
    val long: Double,
)
