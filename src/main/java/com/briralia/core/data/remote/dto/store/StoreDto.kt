/*
 * Store record as received from the remote side, with location, contact details, status flags and
 * opening hours.
 */
package com.briralia.core.data.remote.dto.store

import com.google.gson.annotations.JsonAdapter
import com.briralia.core.data.util.typeadapter.LocalTimeTypeAdapter
import java.time.LocalTime

/**
 * Every field is nullable, so a missing JSON key leaves it null. Both time fields are converted by
 * LocalTimeTypeAdapter rather than Gson's default handling.
 */
data class StoreDto(
    val id: Int?,
    val name: String?,
    val lat: Double?,
    val email: String?,
    val telephone: String?,
    val city: String?,
    val postalCode: String?,
    val street: String?,
    val long: Double?,
    val isFavorite: Boolean?,
    val isOnline: Boolean?,
    val imageUrl: String?,
    val isOpen: Boolean?,
    @JsonAdapter(LocalTimeTypeAdapter::class)
    val openingTime: LocalTime?,
    @JsonAdapter(LocalTimeTypeAdapter::class)
    val closingTime: LocalTime?,
    val areWorkingHoursDefined: Boolean?,
)
