/*
 * Holds a bookmark as received from the API; every field is nullable, so the mappers must supply
 * defaults for missing values.
 */
package com.briralia.bookmarks.data.remote.dto

import com.briralia.core.data.remote.dto.tasting_note.TastingNoteDto
import com.briralia.core.data.remote.dto.user.UserDto
import com.briralia.core.data.remote.dto.wine.WineDto

data class BookmarkDto(
    val id: Int?,
    val user: UserDto?,
    val wine: WineDto?,
    val tastingNoteDto: TastingNoteDto?
)
