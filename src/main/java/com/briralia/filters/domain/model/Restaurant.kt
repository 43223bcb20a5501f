/*
 * Selectable restaurant with id, product number and user type; it implements Selectable only, not
 * Searchable.
 */
package com.briralia.filters.domain.model

import com.briralia.core.domain.Selectable
import com.briralia.core.domain.user.UserType

data class Restaurant(
    val id: Int,
    val name: String,
    val productNo: Int,
    val restaurantType: UserType,
    override val isSelected: Boolean
) : Selectable
