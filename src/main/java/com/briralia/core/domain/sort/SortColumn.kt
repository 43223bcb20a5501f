/*
 * Maps each sortable column to the string sent as its query value.
 */
package com.briralia.core.domain.sort

enum class SortColumn(val query: String) {
    Price("price"),
    Rating("points"),
    LastReviewed("tastingNoteCreation"),
    MostReviewed("numberOfRatings"),
    CreationDate("createdAt")
}
