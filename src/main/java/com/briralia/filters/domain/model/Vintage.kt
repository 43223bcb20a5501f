package com.briralia.filters.domain.model

import com.briralia.core.domain.Searchable
import com.briralia.core.domain.Selectable

data class Vintage(
    val id: Int,
    val year: String,
    override val isSelected: Boolean
) : Selectable, Searchable {
    /**
     * Matches when the year contains the query in any case, so "99" matches "1999".
     */
    override fun matchesQuery(query: String): Boolean =
        year.contains(query, ignoreCase = true)
}
