/*
 * Holds one cellar wine record as a flat set of nullable values (names, vintage, quantity, volume,
 * purchase and selling prices, drinking window, origin names and allocation counts) next to nested
 * objects for selling price details, country, region, sub-region, main category, cellar locations
 * and the wine itself, so origin appears both as plain names and as structured objects.
 */
package com.briralia.wine_profile.data.remote.dto

import com.briralia.core.data.remote.dto.category.CategoryDto
import com.briralia.core.data.remote.dto.cellar_location.CellarLocationDto
import com.briralia.core.data.remote.dto.country.CountryDto
import com.briralia.core.data.remote.dto.price.PriceDto
import com.briralia.core.data.remote.dto.region.RegionDto
import com.briralia.core.data.remote.dto.subregion.SubRegionDto
import com.briralia.core.data.remote.dto.wine.WineDto

/**
 * Every property is nullable and none has a default, so each constructor call must pass all of
 * them, possibly as null; equals and hashCode cover every property, including the untyped grape
 * value, whose comparison depends on whatever object it holds at runtime.
 */
data class MatchingCellarWineDto(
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
    val buySellRatio: Double?,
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
    val unallocatedRemainingLitres: Int?,
    val sellingPriceDetails: PriceDto?,
    val country: CountryDto?,
    val region: RegionDto?,
    val subRegion: SubRegionDto?,
    val grape: Any?,
    val mainCategory: CategoryDto.MainCategoryDto?,
    val locations: List<CellarLocationDto>?,
    val wine: WineDto?
)
