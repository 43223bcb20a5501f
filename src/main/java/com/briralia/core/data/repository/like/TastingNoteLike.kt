/*
 * Pairs a tasting note id with a flag for its liked state.
 */
package com.briralia.core.data.repository.like

data class TastingNoteLike(
    val id: Int,
    val isLiked: Boolean
)
