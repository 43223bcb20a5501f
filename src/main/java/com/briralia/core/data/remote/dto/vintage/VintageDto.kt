/*
 * Models a vintage as plain nullable data, with per-vintage ratings and a drinking window on the
 * outer class and the wine and bottle as nested objects. Nothing supplies defaults, so callers
 * must handle null at every level.
 */
package com.briralia.core.data.remote.dto.vintage

import com.briralia.core.data.remote.dto.bottle.BottleDto
import com.briralia.core.data.remote.dto.category.CategoryDto
import com.briralia.core.data.remote.dto.country.CountryDto
import com.briralia.core.data.remote.dto.manufacturer.ManufacturerDto
import com.briralia.core.data.remote.dto.price.PriceDto
import com.briralia.core.data.remote.dto.region.RegionDto

/**
 * drinkingWindowFrom and drinkingWindowTo are independent nullable ints, and nothing here checks
 * that From is at or below To.
 */
data class VintageDto(
    val id: Int?,
    val vintage: Int?,
    val averagePoints: Int?,
    val numberOfRates: Int?,
    val expertAveragePoints: Int?,
    val expertNumberOfRates: Int?,
    val drinkingWindowFrom: Int?,
    val drinkingWindowTo: Int?,
    val wine: WineDto?,
    val bottle: BottleDto?
) {
    /**
     * Holds the wine's own details, with three separate nullable availability flags that are not
     * derived from each other.
     */
    data class WineDto(
        val id: Int?,
        val volume: Double?,
        val imageUrl: String?,
        val vinmonopoletLink: String?,
        val mainProfileId: Int?,
        val isAvailable: Boolean?,
        val isOnlineAvailable: Boolean?,
        val isStoreAvailable: Boolean?,
        val name: String?,
        val price: PriceDto?,
        val country: CountryDto?,
        val region: RegionDto?,
        val manufacturer: ManufacturerDto?,
        val category: CategoryDto?,
        val isBookmarked: Boolean?
    )
}
