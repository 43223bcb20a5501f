/*
 * Holds a list of users as rows together with a count.
 */
package com.briralia.vinify.data.models

data class UserResponse(
        val rows: List<User>,
        val count: Int
)
