/*
 * Converts an API food pairing into the domain FoodPairing model for the filter lists.
 */
package com.briralia.filters.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.filters.data.remote.dto.food_pairing.FoodPairingDto
import com.briralia.filters.domain.model.FoodPairing
import javax.inject.Inject

class FoodPairingDtoToFoodPairingMapper @Inject constructor() : Mapper<FoodPairingDto, FoodPairing> {
    /**
     * A null id gives -1 and a null name an empty string, and isSelected is always false.
     */
    override fun map(input: FoodPairingDto): FoodPairing = FoodPairing(
        id = input.id ?: -1,
        name = input.name ?: "",
        isSelected = false
    )
}
