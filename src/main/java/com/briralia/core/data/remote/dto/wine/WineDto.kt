/*
 * Holds one wine record as flat product attributes plus nested objects for vintage, origin,
 * producer, category, prices and two availability lists. All fields are nullable except the id and
 * vintage of VintageDto. The two nested classes are used only by the wine properties in this file.
 */
package com.briralia.core.data.remote.dto.wine

import com.briralia.core.data.remote.dto.availability.AvailabilityDto
import com.briralia.core.data.remote.dto.category.CategoryDto
import com.briralia.core.data.remote.dto.country.CountryDto
import com.briralia.core.data.remote.dto.main_profile.MainProfileDto
import com.briralia.core.data.remote.dto.manufacturer.ManufacturerDto
import com.briralia.core.data.remote.dto.price.PriceDto
import com.briralia.core.data.remote.dto.region.RegionDto
import com.briralia.core.data.remote.dto.subregion.SubRegionDto
import com.briralia.core.data.remote.dto.tasting_note.TastingNoteDto

/**
 * Being a data class, equality, hashCode and copy cover every property below, including the nested
 * objects and lists. price and horecaPrice share PriceDto, and vinifyAvailability and
 * nbsAvailability share AvailabilityDto, so only the property name tells them apart.
 */
data class WineDto(
    val id: Int?,
    val name: String?,
    val shortName: String?,
    val mainProfile: MainProfileDto?,
    val imageUrl: String?,
    val mainProfileId: Int?,
    val volume: Double?,
    val vinmonopoletLink: String?,
    val vinmonopoletId: String?,
    val isAvailable: Boolean?,
    val isOnlineAvailable: Boolean?,
    val lastProvision: String?,
    val alcohol: Double?,
    val odour: String?,
    val taste: String?,
    val colour: String?,
    val acid: String?,
    val sugar: String?,
    val storingGrade: String?,
    val productionMethod: String?,
    val packagingType: String?,
    val corkType: String?,
    val assortment: String?,
    val wholesalerName: String?,
    val carrier: String?,
    val isBookmarked: Boolean?,
    val vecturaId: Int?,
    val isStoreAvailable: Boolean?,

    val vintage: VintageDto?,
    val country: CountryDto?,
    val region: RegionDto?,
    val subRegion: SubRegionDto?,
    val manufacturer: ManufacturerDto?,
    val category: CategoryDto?,
    val subCategory: SubCategoryDto?,
    val price: PriceDto?,
    val horecaPrice: PriceDto?,
    val vinifyAvailability: List<AvailabilityDto>?,
    val nbsAvailability: List<AvailabilityDto>?
) {
    /**
     * id and vintage cannot be null, so every instance has both. Ratings, counts and drinking
     * window bounds may each be missing on their own.
     */
    data class VintageDto(
        val id: Int,
        val vintage: Int,
        val averagePoints: Int?,
        val numberOfRates: Int?,
        val expertAveragePoints: Int?,
        val expertNumberOfRates: Int?,
        val drinkingWindowFrom: Int?,
        val drinkingWindowTo: Int?,
        val featuredTastingNote: TastingNoteDto?
    )

    /**
     * Referenced from outside as WineDto.SubCategoryDto, and both of its fields may be null.
     */
    data class SubCategoryDto(
        val id: Int?,
        val name: String?
    )
}
