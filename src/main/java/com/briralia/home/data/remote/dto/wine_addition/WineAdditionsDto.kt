/*
 * Describes the JSON shape of a wine-addition session for Gson: a session record nests a tasting
 * location with its cellar, plus a count-and-rows batch of wines. Every property is nullable, so
 * absent keys arrive as null and callers must check each before use. Only the fields annotated
 * with LocalDateTimeTypeAdapter become LocalDateTime; sessionStart and sessionEnd stay raw
 * strings.
 */
package com.briralia.home.data.remote.dto.wine_addition

import com.google.gson.annotations.JsonAdapter
import com.briralia.core.data.remote.dto.tasting_location_follow.TastingLocationFollowDto
import com.briralia.core.data.remote.dto.wine_addition.WineAdditionDto
import com.briralia.core.data.util.typeadapter.LocalDateTimeTypeAdapter
import java.time.LocalDateTime

/**
 * latestWines wraps its wines in a count-and-rows object rather than a bare list.
 */
data class WineAdditionsDto(
    val id: Int?,
    val sessionStart: String?,
    val sessionEnd: String?,
    @JsonAdapter(LocalDateTimeTypeAdapter::class)
    val createdAt: LocalDateTime?,
    val tastingLocation: WineAdditionTastingLocationDto?,
    val latestWines: WineAdditionResponseDto?,
) {
    /**
     * lat and long are separate nullable doubles, so one coordinate can be present without the
     * other.
     */
    data class WineAdditionTastingLocationDto(
        val id: Int?,
        val name: String?,
        val displayName: String?,
        val address: String?,
        val imageUrl: String?,
        val description: String?,
        val wineListUrl: String?,
        val logoUrl: String?,
        val webUrl: String?,
        val menuUrl: String?,
        val bookingUrl: String?,
        val instagramUsername: String?,
        val lat: Double?,
        val long: Double?,
        val tastingLocationFollow: TastingLocationFollowDto?,
        val cellar: CellarDto?,
    ) {
        /**
         * Three timestamps here use the same field-level adapter as the outer createdAt.
         */
        data class CellarDto(
            val id: Int?,
            @JsonAdapter(LocalDateTimeTypeAdapter::class)
            val createdAt: LocalDateTime?,
            @JsonAdapter(LocalDateTimeTypeAdapter::class)
            val updatedAt: LocalDateTime?,
            val winesLimit: Int?,
            val userId: Int?,
            val imageUrl: String?,
            val name: String?,
            @JsonAdapter(LocalDateTimeTypeAdapter::class)
            val listUpdatedAt: LocalDateTime?,
            val marketPricePermission: Boolean?,
            val includeVat: Boolean?,
            val footer: String?,
            val glassSize: Double?,
            val baseCurrency: String?,
        )
    }

    /**
     * count is read separately from rows, so nothing ties it to rows.size.
     */
    data class WineAdditionResponseDto(
        val count: Int?,
        val rows: List<WineAdditionDto>?,
    )

}
