/*
 * Holds a tasting location's identity, address, optional images, coordinates and nullable follow
 * id, with a fixed placeholder instance.
 */
package com.briralia.core.domain.model.tasting_location

import com.briralia.core.domain.Defaultable
import com.briralia.core.domain.model.Coordinates

data class TastingLocation(
    val id: Int,
    val name: String,
    val address: String,
    val imageUrl: String?,
    val logoUrl: String?,
    val description: String,
    val coordinates: Coordinates,
    val followId: Int?
) : Defaultable<TastingLocation> {
    /**
     * Returns the same blank instance whatever the receiver holds: zero id, empty text, null
     * images, unset coordinates and no follow id.
     */
    override fun default() = TastingLocation(
        0,
        "",
        "",
        null,
        null,
        "",
        Coordinates(null, null),
        null
    )
}
