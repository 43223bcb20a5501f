/*
 * Carries one wine's bottle quantity and remaining litres at a single cellar location, with that
 * location embedded.
 */
package com.briralia.core.data.remote.dto.cellar_location

data class CellarLocationDto(
    val id: Int?,
    val ownWineId: Int?,
    val locationId: Int?,
    val quantity: Int?,
    val remainingLitres: Double?,
    val location: SubCellarLocationDto?
) {
    /**
     * Locations nest, so following parent until it is null walks up the location's ancestor chain.
     */
    data class SubCellarLocationDto(
        val id: Int?,
        val name: String?,
        val parentId: Int?,
        val cellarId: Int,
        val parent: SubCellarLocationDto?
    )
}
