/*
 * Holds one wine addition record as a flat set of nullable values, with price details and the wine
 * itself nested as PriceDto and WineDto. It has no logic beyond what a Kotlin data class
 * generates.
 */
package com.briralia.core.data.remote.dto.wine_addition

import com.briralia.core.data.remote.dto.price.PriceDto
import com.briralia.core.data.remote.dto.wine.WineDto

/**
 * Every property is nullable and has no default, so a constructor call must pass each one, even if
 * only as null, and code that reads them must handle null. buySellRatio is typed Any?, so callers
 * must check its runtime type before using it. equals, hashCode and copy cover every listed
 * property, including the nested objects.
 */
data class WineAdditionDto(
    val id: Int?,
    val imageUrl: String?,
    val manufacturerName: String?,
    val wineListManufacturerName: String?,
    val wineName: String?,
    val wineShortName: String?,
    val wineListWineName: String?,
    val vintageNo: Int?,
    val quantity: Int?,
    val volume: Double?,
    val isVolumeVisible: Boolean?,
    val purchasePriceWovat: Double?,
    val purchasePriceWvat: Double?,
    val currency: String?,
    val drinkingWindowFrom: Int?,
    val drinkingWindowTo: Int?,
    val categoryName: String?,
    val countryName: String?,
    val regionName: String?,
    val subRegionName: String?,
    val grapeName: String?,
    val sellingPrice: Double?,
    val isSellingPriceLocked: Boolean?,
    val sellingPricePerGlass: Double?,
    val priceFormat: String?,
    val averagePrice: Double?,
    val buySellRatio: Any?,
    val buyingPlace: String?,
    val purchaseNote: String?,
    val comment: String?,
    val unallocatedCount: Int?,
    val isConfirmed: Boolean?,
    val isVisible: Boolean?,
    val isRegionOnly: Boolean?,
    val createdAt: String?,
    val isSoldByGlass: Boolean?,
    val glassSize: Double?,
    val unallocatedRemainingLitres: Double?,
    val sellingPriceDetails: PriceDto?,
    val wine: WineDto?,
)
