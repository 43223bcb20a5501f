/*
 * Carries a restaurant's id, displayName, userType and productsNo, each one nullable.
 */
package com.briralia.filters.data.remote.dto.restaurant

import com.briralia.core.domain.user.UserType

data class RestaurantDto(
    val id: Int?,
    val displayName: String?,
    val userType: UserType?,
    val productsNo: Int?,
)
