/*
 * Describes one recommendation: text, image, like count, author, tasting location, tagged users
 * and an optional like, all nullable.
 */
package com.briralia.core.data.remote.dto.recommendation

import com.google.gson.annotations.JsonAdapter
import com.briralia.core.data.remote.dto.tag_user.TagUserDto
import com.briralia.core.data.remote.dto.tasting_location.TastingLocationDto
import com.briralia.core.data.remote.dto.user.UserDto
import com.briralia.core.data.util.typeadapter.LocalDateTimeTypeAdapter
import java.time.LocalDateTime

data class RecommendationDto(
    val id: Int?,
    val text: String?,
    val imageUrl: String?,
    @JsonAdapter(LocalDateTimeTypeAdapter::class)
    val createdAt: LocalDateTime?,
    val numberOfLikes: Int?,
    val user: UserDto?,
    val tastingLocation: TastingLocationDto?,
    val tastingLocationNoteLike: RecommendationLikeDto?,
    val taggedUsers: List<TagUserDto>?
)
