/*
 * Pairs a follower count with users that Gson reads from the "rows" field.
 */
package com.briralia.vinify.data.models

import com.google.gson.annotations.SerializedName

data class FollowerList(val count: Int, @SerializedName("rows") val followers: List<User>)
