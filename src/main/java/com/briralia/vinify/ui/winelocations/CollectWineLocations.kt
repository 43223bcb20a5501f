/*
 * Renders wine-location results from the view model. It shows the progress bar only while loading,
 * opens an error dialog on failure, and on success fills the list and the map markers. Null
 * emissions are ignored.
 */
package com.briralia.vinify.ui.winelocations

import android.graphics.Color
import androidx.core.view.isVisible
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import kotlinx.coroutines.flow.collectLatest

internal suspend fun WineLocationsFragment.collectWineLocations() {
    viewModel.wineLocations.collectLatest { result ->
        if (result == null) return@collectLatest
        // This is computed before the when, so any non-loading result also hides the spinner.
        val isLoading = result is Resource.Loading
        binding.progressBar.isVisible = isLoading
        when (result) {
            is Resource.Error -> {
                showErrorMessageDialog(
                    result.message ?: "Unknown error appeared",
                )
            }
            is Resource.Loading -> {
                return@collectLatest
            }
            is Resource.Success -> {
                // A missing payload counts as no locations, so the empty state shows.
                val locations = result.data?.payload ?: emptyList()
                wineLocationsAdapter?.submitList(locations)
                addLocationMarkersToMap(locations)
                // With no locations, the toolbar turns white behind the empty message; otherwise
                // it stays transparent.
                if (locations.isEmpty()) {
                    binding.noLocationsContainer.show()
                    binding.filtersToolbar.setBackgroundColor(Color.WHITE)
                } else {
                    binding.noLocationsContainer.hide()
                    binding.filtersToolbar.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }
}
