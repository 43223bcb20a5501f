package com.briralia.vinify.data.models

import com.google.gson.annotations.SerializedName

/**
 * Maps the JSON "rows" key to tastingNoteList, along with the total count.
 */
data class TastingNoteList(
    @SerializedName("rows")
    val tastingNoteList: List<Vintage.VintageTastingNote>,
    val count: Int
)
