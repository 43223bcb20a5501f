/*
 * Models a user's tasting note with its like count and like state, linked to its author and
 * vintage.
 */
package com.briralia.home.data.remote.dto.wine_of_the_day

import com.briralia.core.data.remote.dto.user.UserDto

data class WineOfTheDayTastingNoteDto(
    val id: Int?,
    val text: String?,
    val numberOfLikes: Int?,
    val isLiked: Boolean?,
    val user: UserDto?,
    val vintage: WineOfTheDayVintageDto?,
)
