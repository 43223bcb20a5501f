/*
 * Builds the outgoing UserUpdateRequestDto from the domain UserUpdateRequest; only
 * favoriteStoreIds is copied, so any other request field reaches the server only once it is added
 * here.
 */
package com.briralia.core.data.mapper.user

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.request.user.UserUpdateRequestDto
import com.briralia.core.domain.model.request.UserUpdateRequest

import javax.inject.Inject

class UserUpdateRequestToUserUpdateRequestDtoMapper @Inject constructor() : Mapper<UserUpdateRequest, UserUpdateRequestDto> {
    override fun map(input: UserUpdateRequest): UserUpdateRequestDto = UserUpdateRequestDto(
        favoriteStoreIds = input.favoriteStoreIds
    )
}
