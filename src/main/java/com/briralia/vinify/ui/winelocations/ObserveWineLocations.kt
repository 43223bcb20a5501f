package com.briralia.vinify.ui.winelocations

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * CoroutineScope extension function that collects different flows from the WineLocationsViewModel.
 * Each flow is collected in its own coroutine launched in the receiver scope.
 * Whenever a flow emits a new value, the corresponding callback method is invoked to update the UI accordingly.
 *
 * @param fragment The WineLocationsFragment whose ViewModel flows are collected.
 * @receiver The CoroutineScope within which the flows are collected.
 */
internal fun CoroutineScope.observeWineLocations(
	fragment: WineLocationsFragment
): Unit = with(fragment) {
	// Separate coroutines keep one slow or suspended collector from blocking the others;
	// collectLatest cancels an unfinished callback when a newer value arrives.
	launch { collectWineLocations() }

	launch { collectCityName() }

	launch { collectFilters() }

	launch { collectWineLocationsViewType() }

	// All five coroutines end when the receiver scope is cancelled, so the caller's scope sets how
	// long observation lasts.
	launch { viewModel.currentClickedWineLocationMarker.collectLatest(::handleWineLocationMarker) }
}
