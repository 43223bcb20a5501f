/*
 * Session payload that pairs access and refresh tokens with the user; any field may be absent.
 */
package com.briralia.core.data.remote.dto.session

import com.google.gson.annotations.SerializedName
import com.briralia.core.data.remote.dto.user.UserDto

data class SessionDto(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    val user: UserDto?,
)
