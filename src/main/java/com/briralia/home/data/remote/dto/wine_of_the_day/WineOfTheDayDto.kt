/*
 * Carries a wine-of-the-day entry with its image and tasting note.
 */
package com.briralia.home.data.remote.dto.wine_of_the_day

import com.google.gson.annotations.JsonAdapter
import com.briralia.core.data.util.typeadapter.LocalDateTimeTypeAdapter
import java.time.LocalDateTime

data class WineOfTheDayDto(
    val id: Int?,
    @JsonAdapter(LocalDateTimeTypeAdapter::class)
    val createdAt: LocalDateTime?,
    val imageUrl: String?,
    val tastingNote: WineOfTheDayTastingNoteDto?,
)
