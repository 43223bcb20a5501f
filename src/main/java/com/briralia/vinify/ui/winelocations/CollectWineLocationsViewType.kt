package com.briralia.vinify.ui.winelocations

import kotlinx.coroutines.flow.collectLatest

private suspend fun WineLocationsFragment.collectWineLocationsViewType() {
    viewModel.wineLocationsViewType.collectLatest { type ->
        if (type == null) return@collectLatest
        setViewType(type)
    }
}
