/*
 * Describes a wine's profile: its name, expert and average points, country, region, subregion and
 * bookmark state, plus two separate availability lists.
 */
package com.briralia.home.data.remote.dto.wine_of_the_day

import com.briralia.core.data.remote.dto.availability.AvailabilityDto
import com.briralia.core.data.remote.dto.country.CountryDto
import com.briralia.core.data.remote.dto.region.RegionDto
import com.briralia.core.data.remote.dto.subregion.SubRegionDto

/**
 * Every field is nullable, so consumers must handle each one being absent.
 */
data class WineOfTheDayMainProfileDto(
    val id: Int?,
    val name: String?,
    val expertAveragePoints: Int?,
    val averagePoints: Int?,
    val country: CountryDto?,
    val region: RegionDto?,
    val subRegion: SubRegionDto?,
    val isBookmarked: Boolean?,
    val vinifyAvailability: List<AvailabilityDto>?,
    val nbsAvailability: List<AvailabilityDto>?,
)
