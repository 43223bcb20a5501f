/*
 * Applies each non-null view type from the view model to the fragment, and skips null emissions.
 */
package com.briralia.vinify.ui.winelocations

import kotlinx.coroutines.flow.collectLatest

internal suspend fun WineLocationsFragment.collectWineLocationsViewType() {
    viewModel.wineLocationsViewType.collectLatest { type ->
        if (type == null) return@collectLatest
        setViewType(type)
    }
}
