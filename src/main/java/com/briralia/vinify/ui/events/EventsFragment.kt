/*
 * Sets up a vertical paged events list and a horizontal chip row, and feeds the search box, chip
 * taps and pull-to-refresh into EventsViewModel. While the view is started, three coroutines
 * collect side by side. The first sends paging data to the events adapter and the second sends
 * categories to the chip adapter. The third reads the adapter's load states and chooses between
 * the central progress bar and the swipe spinner. Tapping an event opens its profile by id.
 */
package com.briralia.vinify.ui.events

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.databinding.EventsFragmentBinding
import com.briralia.vinify.ui.common.BaseFragment
import com.briralia.vinify.ui.horizontalfilters.HorizontalFilter
import com.briralia.vinify.ui.horizontalfilters.HorizontalFiltersAdapter
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The wine events, paged, filtered by a title search and by the category chips.
 */
@AndroidEntryPoint
class EventsFragment : Hilt_EventsFragment(R.layout.events_fragment),
    EventsAdapter.OnEventClickListener,
    HorizontalFiltersAdapter.HorizontalFilterClickListener {

    private val binding by viewBinding(EventsFragmentBinding::bind)

    /**
     * viewModels() scopes the view model to this fragment, so the query and the chosen chip
     * outlive a configuration change.
     */
    private val viewModel: EventsViewModel by viewModels()

    override fun isBottomNavHidden(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val eventsAdapter = EventsAdapter(this)
        val filtersAdapter = HorizontalFiltersAdapter(this)
        // EventsAdapter is a PagingDataAdapter: binding the last row loads the next page.
        val events = eventsAdapter

        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            eventsList.layoutManager = LinearLayoutManager(requireContext())
            eventsList.adapter = eventsAdapter
            eventFilters.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            eventFilters.adapter = filtersAdapter
            // refresh() reloads from the first page; the spinner it starts is stopped by the
            // load-state collector below, not here.
            swipeToRefreshEvents.setOnRefreshListener { events.refresh() }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submit only returns true, because the query is already applied on every change.
                override fun onQueryTextSubmit(query: String?): Boolean = true

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Each keystroke becomes the new query, and a null text is turned into an
                    // empty string.
                    viewModel.currentQuery.value = newText.orEmpty()
                    return true
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it comes back,
            // so nothing is pushed into a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished submitData when a newer PagingData arrives, as
                // after a query change.
                launch { viewModel.events.collectLatest(events::submitData) }
                launch { viewModel.eventCategories.collectLatest(filtersAdapter::submitList) }
                launch {
                    events.loadStateFlow.collectLatest { loadStates ->
                        val isLoading = loadStates.refresh is LoadState.Loading
                        // Only the refresh load counts, so appending a page shows no bar. A pull
                        // sets isRefreshing first, so its reload keeps the central bar hidden and
                        // shows just the swipe spinner.
                        if (isLoading && !binding.swipeToRefreshEvents.isRefreshing) binding.progressBar.show()
                        else binding.progressBar.hide()
                        // Once refresh is NotLoading or Error, the spinner stops, whichever way
                        // the load began.
                        if (!isLoading) binding.swipeToRefreshEvents.isRefreshing = false
                    }
                }
            }
        }
    }

    override fun onEventClick(eventId: Int) {
        // The global action carries the clicked event's id as the profile screen's argument.
        findNavController().navigate(EventsFragmentDirections.actionGlobalToEventProfileFragment(eventId))
    }

    override fun onFilterClick(horizontalFilter: HorizontalFilter) {
        viewModel.onFilterClick(horizontalFilter)
    }
}
