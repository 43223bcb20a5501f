/*
 * Screen state where the session and location filter id both default to null.
 */
package com.briralia.search_results.presentation

import com.briralia.core.domain.model.session.Session

data class SearchResultsUiState(
    val userSession: Session? = null,
    val filteredLocationId: Int? = null
)
