/*
 * Holds one bottle's id, store and online availability flags, and its price.
 */
package com.briralia.home.data.remote.dto.wine_of_the_day

import com.briralia.core.data.remote.dto.price.PriceDto

data class WineOfTheDayBottleDto(
    val id: Int?,
    val isAvailable: Boolean?,
    val isOnlineAvailable: Boolean?,
    val price: PriceDto?,
)
