/*
 * A nearby place with coordinates, an optional distance, a wine count and an optional wine list
 * link.
 */
package com.briralia.vinify.data.models

data class LocationNearYou(
    val id: Int,
    val name: String?,
    val type: String,
    val category: String,
    val imageUrl: String?,
    val lat: Float,
    val long: Float,
    val distance: Double?,
    val winesCount: Int,
    val wineListUrl: String?
)
