/*
 * Pairs a user with a flag saying whether they are tagged.
 */
package com.briralia.tastingnote.domain.model

import com.briralia.core.domain.model.user.User

data class TagUser(
    val user: User,
    val isTagged: Boolean,
)
