/*
 * Carries a recommendation's id, text and optional image URL, plus a nested Location with name,
 * address and longitude/latitude coordinates.
 */
package com.briralia.core.domain.model.recommendationform

data class RecommendationForm(
    val id: Int,
    val text: String,
    val location: Location,
    val imageUrl: String? = null

) {
    data class Location(
        val id: Int,
        val name: String,
        val address: String,
        val long: Double,
        val lat: Double
    )
}
