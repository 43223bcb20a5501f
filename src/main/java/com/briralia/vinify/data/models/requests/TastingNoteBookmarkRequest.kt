/*
 * Request pairing a wine id with a tasting note id for bookmarking.
 */
package com.briralia.vinify.data.models.requests

data class TastingNoteBookmarkRequest(
    val wineId: Int,
    val tastingNoteId: Int
)
