/*
 * Selectable expert with id and optional image; a query matches any part of the name regardless of
 * case, never the id.
 */
package com.briralia.filters.domain.model

import com.briralia.core.domain.Searchable
import com.briralia.core.domain.Selectable

data class Expert(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    override val isSelected: Boolean
) : Selectable, Searchable {
    override fun matchesQuery(query: String): Boolean =
        name.contains(query, ignoreCase = true)
}
