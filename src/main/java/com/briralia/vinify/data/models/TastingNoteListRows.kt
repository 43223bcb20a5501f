package com.briralia.vinify.data.models

/**
 * The same data as TastingNoteList, but the list keeps the field name rows.
 */
data class TastingNoteListRows(
    val count: Int,
    val rows: List<Vintage.VintageTastingNote>
)
