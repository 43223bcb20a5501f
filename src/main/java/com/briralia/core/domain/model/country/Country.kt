/*
 * Country entry that can be flagged as selected and searched by name.
 */
package com.briralia.core.domain.model.country

import com.briralia.core.domain.Searchable
import com.briralia.core.domain.Selectable

data class Country(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    override val isSelected: Boolean
) : Selectable, Searchable {

    /**
     * Case-insensitive substring match on the name only, so an empty query matches every country.
     */
    override fun matchesQuery(query: String): Boolean {
        return name.contains(query, ignoreCase = true)
    }
}
