/*
 * Converts an API tasting location into the domain Restaurant, renaming fields and defaulting
 * missing ones.
 */
package com.briralia.filters.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.domain.user.UserType
import com.briralia.filters.data.remote.dto.restaurant.RestaurantDto
import com.briralia.filters.domain.model.Restaurant
import javax.inject.Inject

class RestaurantDtoToRestaurantMapper @Inject constructor() : Mapper<RestaurantDto, Restaurant> {
    override fun map(input: RestaurantDto): Restaurant = Restaurant(
        id = input.id ?: -1,
        name = input.displayName ?: "",
        productNo = input.productsNo ?: 0,
        restaurantType = input.userType ?: UserType.RESTAURANT,
        isSelected = false
    )
}
