/*
 * Describes a named place with its type, coordinates and bottles, and keeps an optional distance.
 */
package com.briralia.core.domain.model.location

import com.briralia.core.domain.BaseLocation
import com.briralia.core.domain.Searchable
import com.briralia.core.domain.model.Coordinates

data class Location(
        val id: Int,
        val name: String,
        val imageUrl: String?,
        override val distance: Double?,
        override val coordinates: Coordinates,
        val type: LocationType,
        val bottles: List<Bottle>) : BaseLocation, Searchable {

    /**
     * Returns a new copy that carries the given distance, leaving this instance unchanged.
     */
    override fun updateLocationDistance(distance: Double): Location =
            this.copy(distance = distance)

    /**
     * Matches by case-insensitive substring, so "bar" matches "Wine Bar", and an empty query
     * matches every name.
     */
    override fun matchesQuery(query: String): Boolean =
            this.name.contains(query, true)

}
