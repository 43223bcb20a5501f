/*
 * Holds a user update: favorite store ids, null unless given.
 */
package com.briralia.core.domain.model.request

data class UserUpdateRequest(
    val favoriteStoreIds: List<Int>? = null
)
