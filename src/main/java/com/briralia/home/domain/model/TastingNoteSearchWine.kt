package com.briralia.home.domain.model

/**
 * id is the vintage's id.
 */
data class TastingNoteSearchWine(
    val id: Int,
    val vintage: Int,
    val name: String,
    val style: String,
    val imageUrl: String?,
)
