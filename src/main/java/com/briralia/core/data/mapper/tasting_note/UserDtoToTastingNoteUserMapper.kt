/*
 * Builds the author block of a tasting note by combining the general user mapping with follow, job
 * title and note-count fields taken from the same payload.
 */
package com.briralia.core.data.mapper.tasting_note

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.mapper.mapNullable
import com.briralia.core.data.mapper.user.UserDtoToUserMapper
import com.briralia.core.data.remote.dto.user.UserDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.tastingnote.TastingNote
import javax.inject.Inject

class UserDtoToTastingNoteUserMapper @Inject constructor() :
    Mapper<UserDto, TastingNote.TastingNoteUser> {

    override fun map(input: UserDto) = TastingNote.TastingNoteUser(
        user = UserDtoToUserMapper().mapNullable(input).orDefault(),
        userFollowId = input.follow?.id,
        wineExpertiseLevel = input.jobTitle.orDefault(),
        noOfReviews = input.numberOfNotes.orDefault()
    )
}
