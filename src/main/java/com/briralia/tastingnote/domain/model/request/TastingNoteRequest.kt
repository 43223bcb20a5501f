/*
 * Holds a tasting note as one immutable value: wine id, vintage, date and both flags are required,
 * and every other field may be null.
 */
package com.briralia.tastingnote.domain.model.request

import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.core.domain.model.location.TempLocation
import java.time.LocalDate

data class TastingNoteRequest(
    val wineId: Int,
    val tastingNote: String?,
    val vintage: Int,
    val imageUrl: String?,
    val drinkingWindow: DrinkingWindow?,
    val userIds: List<Int>?,
    val isPrivate: Boolean,
    val location: TempLocation?,
    val date: LocalDate,
    val points: Int?,
    val isTasted: Boolean
)
