/*
 * Flattens a domain Session into the preferences shape used to store it locally.
 */
package com.briralia.core.data.mapper.session

import com.briralia.core.data.local.preferences.session.SessionPreferences
import com.briralia.core.data.mapper.Mapper
import com.briralia.core.domain.model.session.Session
import javax.inject.Inject

class SessionToSessionPreferencesMapper @Inject constructor() :
    Mapper<Session, SessionPreferences> {

    override fun map(input: Session) = SessionPreferences(
        accessToken = input.accessToken,
        refreshToken = input.refreshToken,
        userId = input.userId,
        isExpert = input.isExpert,
        userType = input.userType?.value
    )
}
