package com.briralia.filters.domain.usecase

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.map
import com.briralia.filters.data.repository.DefaultFiltersRepository
import com.briralia.filters.domain.model.Style
import javax.inject.Inject

/**
 * Loads the styles and marks as selected those whose id is among the current style filter ids.
 */
class FetchStylesAndModifyBasedOnCurrentStylesFiltersUseCase @Inject constructor(
    private val filtersRepository: DefaultFiltersRepository
) {
    suspend operator fun invoke(currentStyleIds: List<Int>): Result<List<Style>, DataError.Network> =
        filtersRepository.getAllStyles().map { list ->
            list.map { it.copy(isSelected = it.id in currentStyleIds) }
        }
}
