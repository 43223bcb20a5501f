/*
 * Gson maps the JSON key access_token to accessToken, paired with a User.
 */
package com.briralia.vinify.data.models

import com.google.gson.annotations.SerializedName

data class UserLogin(
    @SerializedName("access_token")
    val accessToken: String,
    val user: User
)
