/*
 * Binds the cellar screen to its data by launching one coroutine per stream in the receiving
 * scope, so each one runs on its own and all of them stop when that scope is cancelled. Most
 * blocks read a view model flow and push each value into the fragment's controller, adapters or
 * toolbar. The rest hand off to collector objects or fragment extensions through the private
 * wrappers below.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.ui.search.SelectedFilterAdapter
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// region Collectors

@Suppress("LongMethod")
internal fun CoroutineScope.launchCellarJobs(
    fragment: MyCellarFragment,
    selectedFiltersAdapter: SelectedFilterAdapter
) {
    // Each collector gets its own launch so that a suspending call that does not return cannot
    // hold back the jobs that follow it.
    launch { collectCellarEvents(fragment) }
    launch { collectFiltersListener(fragment) }
    launch { collectWineCellarLocation(fragment) }
    launch { collectOwnWines(fragment) }
    launch { collectQuantityUpdates(fragment) }

    launch {
        // Because of the safe call, a value that arrives while the controller is null is dropped,
        // not replayed later.
        fragment.viewModel.isLoadingMoreItems.collectLatest { isLoadingMore ->
            fragment.wineCellarController?.isLoadingMoreItems = isLoadingMore
        }
    }

    launch {
        fragment.viewModel.cellarSummary.collectLatest {
            // A null summary is skipped, which leaves the last summary on screen.
            if (it == null) return@collectLatest

            fragment.setupCellarSummary(it.first, it.second)
        }
    }

    launch {
        fragment.viewModel.dropDownFilters.collectLatest {
            fragment.filtersAdapter?.submitFilters(it)
            fragment.filtersAdapter?.notifyDataSetChanged()
        }
    }

    launch {
        fragment.viewModel.selectedFilters.collectLatest { selectedFilters ->
            fragment.wineCellarController?.hasFilters = selectedFilters.isNotEmpty()

            if (selectedFilters.isEmpty()) {
                // When the list is empty, the toolbar is hidden and the adapter keeps its previous
                // list.
                fragment.binding.toolbarSelectedFilters.hide()
                return@collectLatest
            }

            fragment.binding.toolbarSelectedFilters.show()
            selectedFiltersAdapter.setSelectedFilters(selectedFilters)
            selectedFiltersAdapter.notifyDataSetChanged()
        }
    }

    launch { collectFeaturedTags(fragment) }
    launch { collectSelectionMode(fragment) }
    launch { collectSelectedWines(fragment) }
}

// endregion

private suspend fun collectCellarEvents(fragment: MyCellarFragment) = CellarEventsCollector(fragment).start()

/**
 * Each wrapper builds a new collector on every call, so two calls start two independent
 * collectors.
 */
private suspend fun collectFiltersListener(fragment: MyCellarFragment) = FiltersListenerCollector(fragment).start()

private suspend fun collectWineCellarLocation(fragment: MyCellarFragment) = WineCellarLocationCollector(fragment).start()

private suspend fun collectOwnWines(fragment: MyCellarFragment) = fragment.collectOwnWines()

private suspend fun collectQuantityUpdates(fragment: MyCellarFragment) = QuantityUpdateCollector(fragment).start()

private suspend fun collectFeaturedTags(fragment: MyCellarFragment) = FeaturedTagsCollector(fragment).start()

private suspend fun collectSelectionMode(fragment: MyCellarFragment) = fragment.collectSelectionMode()

private suspend fun collectSelectedWines(fragment: MyCellarFragment) = fragment.collectSelectedWines()
