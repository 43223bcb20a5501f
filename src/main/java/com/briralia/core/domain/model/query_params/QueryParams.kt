/*
 * Bundles one query's sort choice, filters, search text state and pagination. Every field has a
 * default, so QueryParams() gives unfiltered offset pagination, and copy() shares the same mutable
 * TextFieldState.
 */
package com.briralia.core.domain.model.query_params

import androidx.compose.foundation.text.input.TextFieldState
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.model.pagination.Pagination
import com.briralia.core.presentation.util.sort.SortChoiceState

data class QueryParams(
    val sort: SortChoiceState = SortChoiceState(),
    val filters: List<Filter<*>> = emptyList(),
    val searchQuery: TextFieldState = TextFieldState(),
    val pagination: Pagination = Pagination.OffsetPagination()
)
