/*
 * Rebuilds the domain Session from stored session preferences, which is the reverse of
 * SessionToSessionPreferencesMapper.
 */
package com.briralia.core.data.mapper.session

import com.briralia.core.data.local.preferences.session.SessionPreferences
import com.briralia.core.data.mapper.Mapper
import com.briralia.core.domain.model.session.Session
import com.briralia.core.domain.user.UserType
import javax.inject.Inject

class SessionPreferencesToSessionMapper @Inject constructor() :
    Mapper<SessionPreferences, Session> {

    override fun map(input: SessionPreferences) = Session(
        accessToken = input.accessToken?.takeIf { it.isNotEmpty() },
        refreshToken = input.refreshToken?.takeIf { it.isNotEmpty() },
        userId = input.userId,
        isExpert = input.isExpert,
        userType = UserType.fromString(input.userType)
    )
}
