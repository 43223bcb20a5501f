/*
 * Routes each event from the fragment's view model to the matching fragment action: an error
 * dialog, the progress bar, location deletion, a wine quantity change, enabling back handling, or
 * navigation. start suspends for as long as the event flow keeps emitting, so it needs a coroutine
 * that lives as long as the fragment's view. collectLatest cancels a handler that is still running
 * when the next event arrives.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.util.show
import kotlinx.coroutines.flow.collectLatest

class CellarEventsCollector(private val fragment: MyCellarFragment) {

    suspend fun start() {
        fragment.viewModel.cellarEvents.collectLatest { event ->
            when (event) {
                is CellarViewModel.CellarEvents.ShowErrorMessage -> {
                    fragment.showErrorMessageDialog(event.message)
                }
                is CellarViewModel.CellarEvents.Loading -> {
                    // Only shows the bar; hiding it is left to the fragment's other handlers.
                    fragment.binding.progressBar.show()
                }
                is CellarViewModel.CellarEvents.LocationDeleted -> {
                    fragment.onLocationDeleted(event.parentLocationId, event.shouldLeaveLocation)
                }
                is CellarViewModel.CellarEvents.WineQuantityUpdated -> {
                    // The event's quantity is passed on as addedCount.
                    fragment.onWineQuantityChanged(
                        addedCount = event.quantity,
                        wine = event.wine,
                        locationId = event.locationId
                    )
                }
                // This branch only ever enables the callback and never disables it.
                CellarViewModel.CellarEvents.EnableOnBackPressedCallback -> {
                    fragment.onBackPressedCallback.isEnabled = true
                }
                CellarViewModel.CellarEvents.NavigateToMyCellar -> {
                    fragment.navigateToMyCellar()
                }
                is CellarViewModel.CellarEvents.NavigateToFilterSelection -> {
                    fragment.navigateToFilterSelection(event)
                }
            }
        }
    }
}
