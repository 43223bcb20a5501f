/*
 * Request body for updating a user, carrying only favorite store IDs.
 */
package com.briralia.core.data.remote.dto.request.user

data class UserUpdateRequestDto(
    val favoriteStoreIds: List<Int>?,
)
