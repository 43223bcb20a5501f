/*
 * Gson fills users from the JSON key rows, alongside a count.
 */
package com.briralia.vinify.data.models

import com.google.gson.annotations.SerializedName

data class UserList(
    @SerializedName("rows")
    val users: List<User>,
    val count: Int
)
