/*
 * The count and rows of a bookmarks reply; BookmarkPagingSource pages through the rows.
 */
package com.briralia.vinify.data.models

data class BookmarkList(
    val count: Int,
    val rows: List<Bookmark>
) {
    data class Bookmark(
        val id: Int,
        val wine: Wine?,
        val tastingNote: Vintage.VintageTastingNote?
    )
}
