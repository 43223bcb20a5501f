/*
 * Request body that Gson serialises for creating or updating a tasting note, with custom adapters
 * for the date and for points.
 */
package com.briralia.tastingnote.data.remote.dto

import com.google.gson.annotations.JsonAdapter
import com.briralia.core.data.util.typeadapter.LocalDateTypeAdapter
import com.briralia.core.data.util.typeadapter.NullableIntTypeAdapter

import java.time.LocalDate

/**
 * Gson omits null fields by default, so points needs its adapter to send an explicit null.
 */
data class TastingNoteRequestDto(
    val mainProfileId: Int,
    val vintage: Int,
    val imageUrl: String?,
    val drinkingWindowFrom: Int?,
    val drinkingWindowTo: Int?,
    val isPrivate: Boolean,
    val isTasted: Boolean,
    val tastingLocation: LocationDto?,
    val text: String?,
    @JsonAdapter(LocalDateTypeAdapter::class)
    val tastedAt: LocalDate,
    val userIds: List<Int>?,
    // The adapter itself handles null so an explicit null is sent for points
    @JsonAdapter(NullableIntTypeAdapter::class, nullSafe = false)
    val points: Int?
)
