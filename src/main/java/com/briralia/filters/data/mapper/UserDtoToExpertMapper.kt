/*
 * Converts a core API user into the filter-side Expert model, starting it unselected.
 */
package com.briralia.filters.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.user.UserDto
import com.briralia.filters.domain.model.Expert
import javax.inject.Inject

class UserDtoToExpertMapper @Inject constructor() : Mapper<UserDto, Expert> {
    override fun map(input: UserDto): Expert = Expert(
        id = input.id ?: -1,
        name = input.fullName ?: "",
        imageUrl = input.profileImageUrl,
        isSelected = false
    )
}
