/*
 * Request publishing a recommendation text together with a named tasting location's address and
 * coordinates.
 */
package com.briralia.vinify.data.models.requests

data class PublishRecommendationRequest(
    val text: String,
    val tastingLocation: TastingLocationRequest
) {
    data class TastingLocationRequest(
        val address: String,
        val name: String,
        val lat: Double,
        val long: Double
    )
}
