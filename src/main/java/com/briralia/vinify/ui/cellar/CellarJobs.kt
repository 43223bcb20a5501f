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
    // Each collector gets its own coroutine because a collect call suspends until its flow ends,
    // so collectors sharing one coroutine would never reach the later ones.
    launch { cellarJob1(fragment) }
    launch { cellarJob2(fragment) }
    launch { cellarJob3(fragment) }
    launch { cellarJob4(fragment) }
    launch { cellarJob5(fragment) }

    launch {
        fragment.viewModel.isLoadingMoreItems.collectLatest { isLoadingMore ->
            fragment.wineCellarController?.isLoadingMoreItems = isLoadingMore
        }
    }

    launch {
        fragment.viewModel.cellarSummary.collectLatest {
            // A null summary is skipped, so the last summary shown stays in place.
            if (it == null) return@collectLatest

            fragment.setupCellarSummary(it.first, it.second)
        }
    }

    launch {
        fragment.viewModel.dropDownFilters.collectLatest {
            fragment.filtersAdapter?.submitFilters(it)
            // Redraws every row after the new filters are submitted.
            fragment.filtersAdapter?.notifyDataSetChanged()
        }
    }

    launch {
        fragment.viewModel.selectedFilters.collectLatest { selectedFilters ->
            fragment.wineCellarController?.hasFilters = selectedFilters.isNotEmpty()

            // When no filters are selected, only the toolbar is hidden; the adapter keeps its
            // previous filters.
            if (selectedFilters.isEmpty()) {
                fragment.binding.toolbarSelectedFilters.hide()
                return@collectLatest
            }

            fragment.binding.toolbarSelectedFilters.show()
            selectedFiltersAdapter.setSelectedFilters(selectedFilters)
            selectedFiltersAdapter.notifyDataSetChanged()
        }
    }

    launch { cellarJob10(fragment) }
    launch { cellarJob11(fragment) }
    launch { cellarJob12(fragment) }
}

// endregion

private suspend fun cellarJob1(fragment: MyCellarFragment) = CellarEventsCollector(fragment).start()

private suspend fun cellarJob2(fragment: MyCellarFragment) = FiltersListenerCollector(fragment).start()

private suspend fun cellarJob3(fragment: MyCellarFragment) = WineCellarLocationCollector(fragment).start()

private suspend fun cellarJob4(fragment: MyCellarFragment) = fragment.collectOwnWines()

private suspend fun cellarJob5(fragment: MyCellarFragment) = QuantityUpdateCollector(fragment).start()

private suspend fun cellarJob10(fragment: MyCellarFragment) = FeaturedTagsCollector(fragment).start()

private suspend fun cellarJob11(fragment: MyCellarFragment) = fragment.collectSelectionMode()

private suspend fun cellarJob12(fragment: MyCellarFragment) = fragment.collectSelectedWines()
