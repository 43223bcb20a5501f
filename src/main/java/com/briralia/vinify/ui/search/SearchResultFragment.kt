/*
 * Lists the wines for the filters held in the activity-shared SearchViewModel and lets the user
 * change or clear them. While the view is at least started, three collectors run: filteredWines
 * with no action, winesCount toggling the no-results group, and wines feeding the adapter. A
 * result from the filter sheet empties the list and replaces currentFilters; tapping a wine opens
 * its profile by deep link.
 */
package com.briralia.vinify.ui.search

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.databinding.SearchResultFragmentBinding
import com.briralia.vinify.ui.filterwine.filter.FilterFor
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.setupRecyclerView
import com.briralia.vinify.util.viewBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The older search's results, opened by the filter sheet's "Show results": the wines that
 * SearchViewModel.filteredWines fetches for the filters the sheet handed to the search screen (the
 * same activity-scoped SearchViewModel).
 */
class SearchResultFragment : Fragment(R.layout.search_result_fragment),
    FilterWineAdapter.OnWineItemClickedListener, FilterWineAdapter.OnBookmarkCheckBoxClickListener {

    private val binding by viewBinding(SearchResultFragmentBinding::bind)
    private val viewModel: SearchViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FilterWineAdapter(this, this)
        binding.wineList.setupRecyclerView(adapter, orientation = RecyclerView.VERTICAL)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED, and all three collectors restart
            // when it is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Its values are not used here; only its being collected matters.
                launch { viewModel.filteredWines.collect() }
                // No wine matches the filters: the no-results group with its "Clear filters".
                launch { viewModel.winesCount.collect { binding.filterMessageGroup.isVisible = it == 0 } }
                // Collected in the block itself after both launches, so it suspends the block
                // without holding up the other two.
                viewModel.wines.collect { adapter.submitList(it) }
            }
        }

        binding.noFilterResultButton.setOnSafeClickListener { viewModel.clearFilters() }
        // As on the search screen, the sheet opens with the current filters and the list follows what it returns.
        binding.btnFilters.setOnSafeClickListener {
            // Registered on each click before navigating, so it is in place when the sheet
            // replies; a new registration under this key replaces the old one.
            setFragmentResultListener("winesFilters") { _, bundle ->
                viewModel.clearWines()
                // The value under "filters" must be the map the sheet stored; null or another type
                // throws at this cast.
                @Suppress("UNCHECKED_CAST")
                viewModel.currentFilters.value = bundle.get("filters") as MutableMap<String, FilterChoice>
            }
            findNavController().navigate(
                R.id.mainBottomSheetFragment,
                bundleOf("selectedFilters" to viewModel.currentFilters.value, "filterFor" to FilterFor.SEARCH)
            )
        }
    }

    override fun onWineItemClick(wineItem: Wine) {
        // The wine's id fills the wineId query parameter, e.g. id 42 gives wineId=42.
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://wine-profile?wineId=${wineItem.id}")).build()
        )
    }

    override fun onBookmarkCheckboxClick(position: Int, isChecked: Boolean, wineId: Int) {
        viewModel.onBookmarkClicked(position, isChecked, wineId)
    }
}
