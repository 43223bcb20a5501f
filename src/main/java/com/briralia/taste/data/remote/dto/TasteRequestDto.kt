/*
 * Request body for creating a tasting; Gson field adapters control how the date and the optional
 * points value are written.
 */
package com.briralia.taste.data.remote.dto

import com.google.gson.annotations.JsonAdapter
import com.briralia.core.data.util.typeadapter.LocalDateTypeAdapter
import com.briralia.core.data.util.typeadapter.NullableIntTypeAdapter
import java.time.LocalDate

data class TasteRequestDto(
    val mainProfileId: Int,
    val vintage: Int,
    val imageUrl: String?,
    val isTasted: Boolean = true,
    @field:JsonAdapter(LocalDateTypeAdapter::class)
    val tastedAt: LocalDate,
    @field:JsonAdapter(
        NullableIntTypeAdapter::class,
        nullSafe = false
    )
    val points: Int? = null,
)
