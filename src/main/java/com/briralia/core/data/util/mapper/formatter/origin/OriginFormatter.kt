package com.briralia.core.data.util.mapper.formatter.origin

import com.briralia.core.data.remote.dto.country.CountryDto
import com.briralia.core.data.remote.dto.region.RegionDto
import com.briralia.core.data.remote.dto.subregion.SubRegionDto
import com.briralia.core.domain.model.origin.Origin

/**
 * Constructs the domain [Origin] object for display in the UI, synthesizing geographical data
 * from nested DTOs.
 *
 * The logic for generating the `displayOrigin` string prioritizes finer-grained geography,
 * while the country provides the flag image URL, falling back to an empty string.
 *
 * ### Display Name Priority
 * 1.  **Region/Subregion:** If available, the name is constructed by joining the non-null
 * region and subregion names (e.g., "Mosel, Bernkastel-Wittlich").
 * 2.  **Country Only:** If only the country is available, the display name is just the country name.
 * 3.  **Empty String:** If no names are available, the display name is an empty string.
 *
 * @param country The nested [CountryDto] containing the country name and image URL.
 * @param region The nested [RegionDto] containing the region name.
 * @param subRegion The nested [SubRegionDto] containing the subregion name.
 * @return The constructed [Origin] object, ready for UI display.
 */
internal fun formatOrigin(
    country: CountryDto?,
    region: RegionDto?,
    subRegion: SubRegionDto?
): Origin {
    // 1. Determine the names
    val countryName = country?.name
    // Region and subregion are read independently, so a subregion without a region still appears
    // on its own.
    val regionName = region?.name
    // If country is null and only names from region or subregion exist, those alone are joined; if
    // all three are null the result is "".
    val subRegionName = subRegion?.name

    // 2. Determine the Display Origin (Preferred geographical name)
    val displayOriginString = if (countryName != null && regionName == null && subRegionName == null) {
        // Fallback to just the country name if no regions are found
        countryName
    } else {
        // Use the most specific regional info (Region and Sub-region)
        listOfNotNull(regionName, subRegionName)
            .joinToString(separator = ", ")
    }

    // The country name is never shown alongside a region; with region "Mosel" and subregion null
    // the display is just "Mosel" even when a country is known.
    return Origin(
        label = displayOriginString,
        imageUrl = country?.imageUrl ?: ""
    )
}
