/*
 * Holds tokens, user id, expert flag and user type, each nullable.
 */
package com.briralia.core.domain.model.session

import com.briralia.core.domain.user.UserType

data class Session(
    val accessToken: String?,
    val refreshToken: String?,
    val userId: Int?,
    val isExpert: Boolean?,
    val userType: UserType?
)
