/*
 * Models one wine profile as a nested, read-only value: flat scalar attributes, references to
 * shared core DTOs, and the small nested types declared below. Almost every property is nullable
 * and has no default, so any field may be absent and callers must null-check before using it.
 */
package com.briralia.wine_profile.data.remote.dto

import com.briralia.core.data.remote.dto.category.CategoryDto
import com.briralia.core.data.remote.dto.country.CountryDto
import com.briralia.core.data.remote.dto.main_profile.MainProfileDto
import com.briralia.core.data.remote.dto.producer.ProducerDto
import com.briralia.core.data.remote.dto.region.RegionDto
import com.briralia.core.data.remote.dto.subregion.SubRegionDto
import com.briralia.core.data.remote.dto.vintage.VintageDto

/**
 * Positional construction depends on this exact parameter order. `vintage` holds one VintageDto,
 * while `vintages` holds a list of them.
 */
data class WineProfileDto(
    val id: Int?,
    val name: String?,
    val shortName: String?,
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
    val vecturaId: Int?,
    val imageUrl: String?,
    val mainProfile: MainProfileDto?,
    val vintage: VintageDto?,
    val country: CountryDto?,
    val region: RegionDto?,
    val subRegion: SubRegionDto?,
    val manufacturer: ProducerDto?,
    val category: CategoryDto?,
    val grapes: List<GrapeDto>?,
    val food: List<FoodPairingDto>?,
    val vintages: List<VintageDto>?,
    val isBookmarked: Boolean?,
    val livExCritic: LivExCriticDto?,
    val backInStoreSubscription: BackInStoreSubscriptionDto?
) {

    /**
     * Only this nested type has a non-null id, so each instance carries an id. Its absence is
     * expressed by a null `backInStoreSubscription`.
     */
    data class BackInStoreSubscriptionDto(
        val id: Int
    )

    /**
     * Because `percentage` is an Int, fractional shares cannot be represented.
     */
    data class GrapeDto(
        val id: Int?,
        val name: String?,
        val percentage: Int?
    )

    /**
     * Scores are kept separately for the vintage and for the main profile, using two types whose
     * fields are identical.
     */
    data class LivExCriticDto(
        val vintage: VintageLivExCriticDto?,
        val mainProfile: MainProfileLivExCriticDto?
    ) {
        data class VintageLivExCriticDto(
            val janeAnson: Int?,
            val theWineIndependent: Int?
        )

        data class MainProfileLivExCriticDto(
            val janeAnson: Int?,
            val theWineIndependent: Int?
        )
    }

    data class FoodPairingDto(
        val id: Int?,
        val name: String?,
        val imageUrl: String?,
    )
}
