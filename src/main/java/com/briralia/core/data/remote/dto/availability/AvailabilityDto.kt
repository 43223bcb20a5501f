/*
 * Describes availability for a vintage as bottle volumes, each listing suppliers with their
 * prices; every level and field is nullable.
 */
package com.briralia.core.data.remote.dto.availability

import com.briralia.core.data.remote.dto.price.PriceDto

data class AvailabilityDto(
    val vintage: Int?,
    val bottles: List<BottleDto>?
) {
    data class BottleDto(
        val volume: Double?,
        val suppliers: List<SupplierDto>?
    )
    data class SupplierDto(
        val name: String?,
        val price: PriceDto?
    )
}
