/*
 * One bottle's id, volume, price and general and online availability flags, all nullable.
 */
package com.briralia.core.data.remote.dto.bottle

import com.briralia.core.data.remote.dto.price.PriceDto

data class BottleDto(
    val id: Int?,
    val isAvailable: Boolean?,
    val volume: Double?,
    val isOnlineAvailable: Boolean?,
    val price: PriceDto?
)
