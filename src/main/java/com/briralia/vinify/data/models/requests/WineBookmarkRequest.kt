/*
 * Request body naming, by integer id, the wine to bookmark.
 */
package com.briralia.vinify.data.models.requests

data class WineBookmarkRequest(
    val wineId: Int
)
