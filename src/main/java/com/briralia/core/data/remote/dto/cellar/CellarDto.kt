/*
 * Holds a cellar's settings, owner id, timestamps and nested tasting location, with Gson reading
 * the three timestamp fields through LocalDateTimeTypeAdapter via its JsonAdapter annotation.
 */
package com.briralia.core.data.remote.dto.cellar

import com.google.gson.annotations.JsonAdapter
import com.briralia.core.data.remote.dto.tasting_location.TastingLocationDto
import com.briralia.core.data.util.typeadapter.LocalDateTimeTypeAdapter
import java.time.LocalDateTime

/**
 * Every property is nullable, so callers must handle any value being absent; footer is typed Any?,
 * so no fixed structure is imposed on it.
 */
data class CellarDto(
    val id: Int?,
    val winesLimit: Int?,
    val imageUrl: String?,
    val name: String?,
    val userId: Int?,
    @JsonAdapter(LocalDateTimeTypeAdapter::class) val createdAt: LocalDateTime?,
    @JsonAdapter(LocalDateTimeTypeAdapter::class) val updatedAt: LocalDateTime?,
    @JsonAdapter(LocalDateTimeTypeAdapter::class) val listUpdatedAt: LocalDateTime?,
    val marketPricePermission: Boolean?,
    val includeVat: Boolean?,
    val footer: Any?,
    val glassSize: Double?,
    val baseCurrency: String?,
    val isNanopos: Boolean?,
    val isLightSpeed: Boolean?,
    val tastingLocation: TastingLocationDto?
)
