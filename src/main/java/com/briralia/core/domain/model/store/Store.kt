/*
 * Models a selectable, searchable store with location, open state, optional hours and distance
 * from the user.
 */
package com.briralia.core.domain.model.store

import com.briralia.core.domain.Searchable
import com.briralia.core.domain.Selectable
import com.briralia.core.domain.model.Coordinates

data class Store(
    val id: Int,
    val name: String,
    val isFavorite: Boolean,
    val coordinates: Coordinates,
    val isOpen: Boolean,
    val workingHrs: WorkingHours?,
    val distanceFromUser: Double,
    override val isSelected: Boolean
) : Selectable, Searchable {
    /**
     * Case-insensitive substring match on the name only, so an empty query matches every store.
     */
    override fun matchesQuery(query: String) =
        name.contains(query, ignoreCase = true)
}
