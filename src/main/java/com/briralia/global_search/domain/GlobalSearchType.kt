/*
 * Kinds of item a search result can refer to.
 */
package com.briralia.global_search.domain

enum class GlobalSearchType {
    Country,
    Region,
    Grape,
    Manufacturer,
    SubRegion,
    Expert,
    User,
    Wine,
    Category,
    WineEvent,
    TastingLocation,
    Undefined;

    companion object {
        /**
         * Matches enum names case-insensitively, so "subregion" gives SubRegion. Null or unknown
         * text falls back to Undefined instead of throwing.
         */
        fun fromValue(value: String?): GlobalSearchType {
            return GlobalSearchType.entries.firstOrNull {
                it.name.equals(value, ignoreCase = true)
            } ?: Undefined
        }
    }
}
