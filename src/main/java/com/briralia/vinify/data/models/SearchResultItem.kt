/*
 * Describes one search hit of a given type with an image, plus optional filter query, event
 * details, wine category and guide; equality is by reference, so two hits with identical fields
 * stay distinct.
 */
package com.briralia.vinify.data.models

import com.briralia.vinify.data.FilterQuery

data class SearchResultItem(
    val id: Int,
    val label: String,
    val type: String,
    val imageUrl: String,
    val filters: FilterQuery?,
    val eventInfo: SearchEventInfo?,
    val wineCategory: String? = null,
    val guide: String? = null
) {
    // Identity-based, not value-based, comparison
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
