/*
 * Shared shape of best-wines state: loading and error flags plus a Wine list.
 */
package com.briralia.home.presentation.latest_feed.slices.best_wines

import com.briralia.core.domain.model.wine.Wine

interface BestWinesUiState {
    val isLoading: Boolean
    val isError: Boolean
    val bestWines: List<Wine>
}
