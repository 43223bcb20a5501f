/*
 * Shows the options for one filter type in a bottom sheet and marks the ones already selected. The
 * user can narrow the list with a delayed search and change selections by ticking checkboxes,
 * which are written back to a shared view model. On creation the sheet builds the checked
 * selection from the view model, then collects the options and syncs each item's checked flag with
 * that selection before showing them. Searching only filters the loaded options in memory.
 * Checkbox clicks update the local selection first and then notify the view model, either for a
 * single item or by replacing the whole entry.
 */
package com.briralia.vinify.ui.filterwine.other

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.databinding.OthersBottomSheetBinding
import com.briralia.vinify.ui.filterwine.FilterViewModel
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.plusAssign
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OthersBottomSheetFragment :
    BaseBottomSheetFragment(R.layout.others_bottom_sheet), OtherAdapter.OnOtherItemClick {
    private val args by navArgs<OthersBottomSheetFragmentArgs>()
    internal val binding by viewBinding(OthersBottomSheetBinding::bind)
    internal var otherAdapter: OtherAdapter? = null
    /**
     * The view model belongs to the grandparent fragment, so this sheet must be nested two
     * fragments deep, and it shares selections with whatever else uses that owner.
     */
    internal val viewModel by viewModels<FilterViewModel>(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )
    internal lateinit var checkedOtherList: FilterChoice.MutableListFilterChoice
    /**
     * Reassigned on every emission of the options flow, and the search reads it, so a search
     * relies on at least one emission having arrived.
     */
    internal lateinit var otherList: List<Filter>
    internal lateinit var filter: String

    private var currentSearchKeyword: String = ""
    /**
     * This handler delays the search until typing pauses.
     */
    private val handler = Handler()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        otherAdapter = OtherAdapter(this)

        filter = args.filterType.filterKey

        // For "origin", the country, region and sub-region selections are copied into one fresh
        // list, so entries saved under any of the three keys show as checked in this single list.
        if (filter == "origin") {
            val countries = viewModel.selectedFilters.value?.getOrElse("countryId") { null } as? FilterChoice.MutableListFilterChoice
            val regions = viewModel.selectedFilters.value?.getOrElse("regionId") { null } as? FilterChoice.MutableListFilterChoice
            val subRegions = viewModel.selectedFilters.value?.getOrElse("subRegionId") { null } as? FilterChoice.MutableListFilterChoice

            checkedOtherList = FilterChoice.MutableListFilterChoice(mutableListOf())
            checkedOtherList.list += countries?.list.orEmpty()
            checkedOtherList.list += regions?.list.orEmpty()
            checkedOtherList.list += subRegions?.list.orEmpty()
        } else {
            // For other filters the stored choice object is reused when present, and an empty one
            // is created when it is missing or of another type.
            checkedOtherList =
                viewModel.selectedFilters.value?.getOrElse(filter) { null } as? FilterChoice.MutableListFilterChoice
                    ?: FilterChoice.MutableListFilterChoice(mutableListOf())
        }

        binding.recList.apply {
            adapter = otherAdapter
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = null
        }

        setupSearchView(binding)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.getOthers(filter).collectLatest {
                        otherList = it.data?.payload.orEmpty()

                        val list = otherList
                        val checkedList = checkedOtherList.list

                        // Only the first option that matches each saved entry is checked. A plain
                        // option matches when its name or its id string equals the saved value. A
                        // Region or SubRegion must also have the saved name and the saved id. For
                        // example, saved ("12", "Tuscany") matches a Region with id 12 only if its
                        // name is Tuscany.
                        checkedList.forEach { savedFilter ->
                            val index = list.indexOfFirst { filterChoice ->
                                // Regions and sub-regions must match both name and id
                                val isRegionMatchingIdOrName = (filterChoice !is Filter.Region && filterChoice !is Filter.SubRegion)
                                    || (filterChoice.name == savedFilter.name && filterChoice.id.toString() == savedFilter.value)
                                isRegionMatchingIdOrName && (filterChoice.name == savedFilter.value || filterChoice.id.toString() == savedFilter.value)
                            }
                            if (index != -1) {
                                otherList[index].isFilterChecked = true
                            }
                        }

                        // Clears flags left set on options whose name and id both match no saved
                        // value.
                        otherList.forEachIndexed { i, item ->
                            // Uncheck items that are no longer part of the saved selection
                            if (item.isFilterChecked && checkedList.none { it.value == item.name } && checkedList.none { it.value == item.id.toString() }) {
                                otherList[i].isFilterChecked = false
                            }
                        }

                        otherAdapter?.submitList(otherList)
                        // The spinner shows only while loading with no cached data to display.
                        binding.progressBar.visibility =
                            if (it is Resource.Loading && it.data == null) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    private fun setupSearchView(binding: OthersBottomSheetBinding) = binding.apply {
        if (filter == "bottleSizeRangeId") {
            searchView.hide()
        } else {
            searchView.show()
        }

        // The same Runnable instance is reused so that removeCallbacks can cancel the pending run.
        val fetchResultCallback = Runnable { fetchSearchResult(currentSearchKeyword) }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                val query = newText.orEmpty()

                // Each change cancels the pending search and reschedules it. The search runs 500
                // ms after the last keystroke and reads the latest keyword at that moment.
                handler.removeCallbacks(fetchResultCallback)

                currentSearchKeyword = query

                handler.postDelayed(fetchResultCallback, 500L)

                return true
            }
        })
    }

    private fun fetchSearchResult(query: String) {
        // An empty query keeps every option, because every string contains "".
        val list = otherList.filter { it.name.contains(query, ignoreCase = true) }

        // Clearing the list first means the filtered list is not diffed against the old one. The
        // commit callback can run after the view is gone, hence the view check before using the
        // binding.
        otherAdapter?.submitList(null)
        otherAdapter?.submitList(list) {
            if (view == null) return@submitList
            binding.recList.scrollToPosition(0)
        }
    }

    override fun onOtherCheckboxClick(isChecked: Boolean, otherItem: Filter) {
        // Manufacturer choices use the name as their value and all other filters use the id
        // string, which matches the name-or-id comparison made while syncing.
        val otherFilter = when (filter) {
            "manufacturerName" -> {
                SingleListFilterChoice(otherItem.name, otherItem.name)
            }
            else -> {
                SingleListFilterChoice(otherItem.id.toString(), otherItem.name)
            }
        }

        if (isChecked) {
            otherItem.isFilterChecked = true
            checkedOtherList.list += otherFilter
        } else {
            otherItem.isFilterChecked = false
            // Removal finds the entry by comparing it with a freshly built choice.
            checkedOtherList.list -= otherFilter
        }

        // Sub-regions, regions and countries under "origin" are reported under their own keys.
        // Every other item replaces the filter's entry with the whole local list.
        when (otherItem) {
            is Filter.SubRegion -> {
                viewModel.filterCheckedStatusChanged(
                    "subRegionId" to otherFilter,
                    isChecked
                )
            }
            is Filter.Region -> {
                viewModel.filterCheckedStatusChanged(
                    "regionId" to otherFilter,
                    isChecked
                )
            }
            is Filter.Country -> {
                if (filter == "origin") {
                    viewModel.filterCheckedStatusChanged(
                        "countryId" to otherFilter,
                        isChecked
                    )
                } else {
                    viewModel.selectedFilters += filter to checkedOtherList
                }
            }

            else -> {
                viewModel.selectedFilters += filter to checkedOtherList
            }
        }
    }
}
