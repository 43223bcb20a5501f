/*
 * Selectable origin with optional country, region and sub-region ids; isSelected defaults to
 * false, and search matches the label rather than a name.
 */
package com.briralia.filters.domain.model

import com.briralia.core.domain.Searchable
import com.briralia.core.domain.Selectable

data class Origin(
    val id: Int,
    val label: String,
    val imageUrl: String?,
    val countryId: Int?,
    val regionId: Int?,
    val subRegionId: Int?,
    override val isSelected: Boolean = false
) : Selectable, Searchable {
    override fun matchesQuery(query: String): Boolean =
        label.contains(query, ignoreCase = true)
}
