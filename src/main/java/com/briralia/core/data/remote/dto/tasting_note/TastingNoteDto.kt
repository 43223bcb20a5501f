/*
 * Holds one tasting note as read from remote JSON, with its author, vintage, location, tagged
 * users and availability lists nested as their own DTOs; every field is nullable, so absent keys
 * show up as null.
 */
package com.briralia.core.data.remote.dto.tasting_note

import com.google.gson.annotations.JsonAdapter
import com.briralia.core.data.remote.dto.availability.AvailabilityDto
import com.briralia.core.data.remote.dto.tag_user.TagUserDto
import com.briralia.core.data.remote.dto.tasting_location.TastingLocationDto
import com.briralia.core.data.remote.dto.user.UserDto
import com.briralia.core.data.remote.dto.vintage.VintageDto
import com.briralia.core.data.util.typeadapter.LocalDateTimeTypeAdapter
import java.time.LocalDateTime

data class TastingNoteDto(
    val id: Int?,
    val text: String?,
    val imageUrl: String?,
    val isPrivate: Boolean?,
    val points: Int?,
    val drinkingWindowFrom: Int?,
    val drinkingWindowTo: Int?,
    val numberOfLikes: Int?,
    @JsonAdapter(LocalDateTimeTypeAdapter::class)
    val createdAt: LocalDateTime?,
    @JsonAdapter(LocalDateTimeTypeAdapter::class)
    val tastedAt: LocalDateTime?,
    val vintage: VintageDto?,
    val user: UserDto?,
    val tastingLocation: TastingLocationDto?,
    val taggedUsers: List<TagUserDto>?,
    val isLiked: Boolean?,
    val vinifyAvailability: List<AvailabilityDto>?,
    val nbsAvailability: List<AvailabilityDto>?
)
