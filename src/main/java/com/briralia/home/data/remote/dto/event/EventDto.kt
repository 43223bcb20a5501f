/*
 * Holds one event as received from the remote API, together with its nested category, type,
 * organising user and wine list DTOs. The date and time fields are converted through dedicated
 * Gson type adapters rather than Gson's default field handling.
 */
package com.briralia.home.data.remote.dto.event

import com.google.gson.annotations.JsonAdapter
import com.briralia.core.data.remote.dto.user.UserDto
import com.briralia.core.data.util.typeadapter.LocalDateTypeAdapter
import com.briralia.core.data.util.typeadapter.LocalTimeTypeAdapter
import java.time.LocalDate
import java.time.LocalTime

/**
 * Every property is nullable, so callers must handle null for any field, including the nested
 * objects and the list.
 */
data class EventDto(

    val id: Int?,
    val title: String?,
    val organiserName: String?,
    val isPrivate: Boolean?,
    val description: String?,
    @JsonAdapter(LocalDateTypeAdapter::class) val openingDate: LocalDate?,
    @JsonAdapter(LocalDateTypeAdapter::class) val closingDate: LocalDate?,
    val location: String?,
    val imageUrl: String?,
    val ticketsLink: String?,
    val webLink: String?,
    val userId: Int?,
    @JsonAdapter(LocalTimeTypeAdapter::class) val openingTime: LocalTime?,
    @JsonAdapter(LocalTimeTypeAdapter::class) val closingTime: LocalTime?,
    val wineEventCategory: WineEventCategoryDto?,
    val wineEventType: WineEventTypeDto?,
    val user: UserDto?,
    val wineLists: List<WineLists>?
)
