/*
 * Converts a network UserDto into the domain User, filling a null id, name and expert flag through
 * orDefault, while the profile image URL passes through unchanged and may stay null.
 */
package com.briralia.core.data.mapper.user

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.user.UserDto
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.model.user.User

import javax.inject.Inject

class UserDtoToUserMapper @Inject constructor() : Mapper<UserDto, User> {

    override fun map(input: UserDto): User = User(
        id = input.id.orDefault(),
        fullName = input.fullName.orDefault(),
        imageUrl = input.profileImageUrl,
        isExpert = input.isExpert.orDefault()
    )
}
