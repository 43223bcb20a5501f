package com.briralia.filters.domain.usecase

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.map
import com.briralia.filters.data.repository.DefaultFiltersRepository
import com.briralia.filters.domain.model.BottleSize
import javax.inject.Inject

/**
 * Loads the bottle sizes and marks as selected those whose id is among the current bottle size
 * filter ids.
 */
class FetchBottleSizesAndModifyBasedOnCurrentBottleSizeFiltersUseCase @Inject constructor(
    private val filtersRepository: DefaultFiltersRepository
) {
    suspend operator fun invoke(currentBottleSizeIds: List<Int>): Result<List<BottleSize>, DataError.Network> =
        filtersRepository.getAllBottleSizes().map { list ->
            list.map { it.copy(isSelected = it.id in currentBottleSizeIds) }
        }
}
