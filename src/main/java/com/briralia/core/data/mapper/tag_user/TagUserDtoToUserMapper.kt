/*
 * Converts a tagged-user payload into the domain User. The id, name and expert flag fall back
 * through orDefault, while the profile image URL stays nullable.
 */
package com.briralia.core.data.mapper.tag_user

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.tag_user.TagUserDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.user.User
import javax.inject.Inject

class TagUserDtoToUserMapper @Inject constructor() : Mapper<TagUserDto, User> {

    override fun map(input: TagUserDto) = User(
        id = input.id.orDefault(),
        fullName = input.fullName.orDefault(),
        imageUrl = input.profileImageUrl,
        isExpert = input.isExpert.orDefault()
    )
}
