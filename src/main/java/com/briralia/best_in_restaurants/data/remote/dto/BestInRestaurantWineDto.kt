/*
 * Models one wine record with nested profile, vintage, tasting-note and tasting-location types;
 * every property is nullable and has no default, so each must be passed, possibly as null, and
 * readers must handle any absent value.
 */
package com.briralia.best_in_restaurants.data.remote.dto

import com.briralia.core.data.remote.dto.category.CategoryDto
import com.briralia.core.data.remote.dto.country.CountryDto
import com.briralia.core.data.remote.dto.price.PriceDto
import com.briralia.core.data.remote.dto.region.RegionDto
import com.briralia.core.data.remote.dto.subregion.SubRegionDto

data class BestInRestaurantWineDto(
	val id: Int?,
	val name: String?,
	val shortName: String?,
	val volume: Double?,
	val imageUrl: String?,

	val mainProfile: MainProfileDto?,
	val vintage: VintageDto?,

	val category: CategoryDto?,
	val country: CountryDto?,
	val region: RegionDto?,
	val subRegion: SubRegionDto?,

	val isBookmarked: Boolean?,

	val tastingLocations: List<TastingLocationDto>?,
) {
	data class MainProfileDto(
		val id: Int?,
		val averagePoints: Int?,
		val expertAveragePoints: Int?,
	)

	/**
	 * drinkingWindowFrom and drinkingWindowTo are separate nullable Ints, so either bound may be
	 * null on its own.
	 */
	data class VintageDto(
		val id: Int?,
		val vintage: Int?,

		val drinkingWindowFrom: Int?,
		val drinkingWindowTo: Int?,

		val averagePoints: Int?,
		val expertAveragePoints: Int?,

		val featuredTastingNote: TastingNoteDto?
	)

	data class TastingNoteDto(
		val id: Int?,
		val text: String?,
	)

	/**
	 * sellingPrice and sellingPriceDetails are independent fields, and nothing here keeps them
	 * consistent.
	 */
	data class TastingLocationDto(
		val id: Int?,
		val displayName: String?,
		val sellingPrice: Double?,
		val sellingPriceDetails: PriceDto?,
	)
}
