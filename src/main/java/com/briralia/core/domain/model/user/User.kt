/*
 * User profile record that supplies a blank default through Defaultable.
 */
package com.briralia.core.domain.model.user

import com.briralia.core.domain.Defaultable

data class User(
    val id: Int,
    val fullName: String,
    val imageUrl: String?,
    val isExpert: Boolean
) : Defaultable<User> {
    /**
     * Builds a new placeholder with id 0, an empty name, no image and no expert flag.
     */
    override fun default(): User = User(
        id = 0,
        fullName = "",
        imageUrl = null,
        isExpert = false
    )
}
