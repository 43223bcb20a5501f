/*
 * Converts a session payload from the network into the domain Session, copying both tokens
 * unchanged and reading the user fields from the nested user object.
 */
package com.briralia.core.data.mapper.session

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.remote.dto.session.SessionDto
import com.briralia.core.domain.model.session.Session
import com.briralia.core.domain.user.UserType
import javax.inject.Inject

class SessionDtoToSessionMapper @Inject constructor() :
    Mapper<SessionDto, Session> {

    /**
     * If the nested user is missing, userId and isExpert become null and UserType.fromString is
     * given null.
     */
    override fun map(input: SessionDto) = Session(
        accessToken = input.accessToken,
        refreshToken = input.refreshToken,
        userId = input.user?.id,
        isExpert = input.user?.isExpert,
        userType = UserType.fromString(input.user?.userType)
    )
}
