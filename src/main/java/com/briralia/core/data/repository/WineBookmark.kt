/*
 * Pairs a wine id with whether it is bookmarked.
 */
package com.briralia.core.data.repository

data class WineBookmark(
    val id: Int,
    val isBookmarked: Boolean,
)
