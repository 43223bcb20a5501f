/*
 * Selectable food pairing that search finds when its name contains the query, ignoring case:
 * "fish" matches "Grilled Fish".
 */
package com.briralia.filters.domain.model

import com.briralia.core.domain.Searchable
import com.briralia.core.domain.Selectable

data class FoodPairing(
    val id: Int,
    val name: String,
    override val isSelected: Boolean
) : Selectable, Searchable {
    override fun matchesQuery(query: String): Boolean =
        name.contains(query, ignoreCase = true)
}
