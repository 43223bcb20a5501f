/*
 * Switches the cellar screen between selection mode and normal browsing on each isSelectionMode
 * emission. It first tells the controller and toolbar about the mode, then swaps which views are
 * visible. Selection mode shows the selection actions and hides the bottom navigation, FAB, stats,
 * title, dots and tags. Leaving it restores them.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyCellarFragment.collectSelectionMode() {
    viewModel.isSelectionMode.collectLatest { isSelectionMode ->
        wineCellarController?.isSelectionMode = isSelectionMode
        setupToolbarWithNav(isSelectionMode = isSelectionMode)
        if (isSelectionMode) {
            binding.wineSelectionItemsContainer.show()
            mainViewModel.changeBottomNavigationVisibility(isVisible = false)
            // Entering selection mode also clears any pending quantity update info in the view
            // model.
            viewModel.removeQuantityUpdateInfo()
            binding.extendedFab.hide()
            binding.cellarStatsContainer.hide()
            binding.title.hide()
            binding.dots.hide()
            binding.cellarTags.hide()
        } else {
            binding.wineSelectionItemsContainer.hide()
            mainViewModel.changeBottomNavigationVisibility(isVisible = true)
            binding.extendedFab.show()
            binding.cellarStatsContainer.show()
            binding.title.show()
            // a missing current location counts as id -1
            if (viewModel.currentLocation?.id ?: -1 != -1) {
                binding.dots.show()
            } else {
                binding.dots.hide()
            }
            binding.cellarTags.show()
        }
    }
}
