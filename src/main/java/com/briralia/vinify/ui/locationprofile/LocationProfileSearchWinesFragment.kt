/*
 * Shows a searchable, filterable list of wines for one tasting location, using a
 * LocationProfileViewModel shared with the hosting activity. Search text, dropdown filter taps,
 * chip removals and category-sheet results all go to the view model. The fragment draws paged
 * wines through LocationProfileController and selected filter chips through SelectedFilterAdapter,
 * and it reacts to one-shot view model events by toggling the progress bar or navigating. All
 * flows are collected only while the view is at least STARTED. Choosing categories is a round
 * trip: a fragment-result listener is registered before the bottom sheet opens, and its result is
 * fed back into the view model.
 */
package com.briralia.vinify.ui.locationprofile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.data.models.WineCellarListItemType
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.databinding.FragmentLocationProfileSearchWinesBinding
import com.briralia.vinify.ui.search.SelectedFilterAdapter
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import com.briralia.vinify.widget.winenotfoundsnackbar.WineNotFoundSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationProfileSearchWinesFragment :
    Hilt_LocationProfileSearchWinesFragment(R.layout.fragment_location_profile_search_wines),
    FiltersDropdownAdapter.FilterClickListener,
    SelectedFilterAdapter.SelectedFiltersClickListener,
    LocationProfileWineItemModel.WineCellarWineClickListener {

    private val binding: FragmentLocationProfileSearchWinesBinding by viewBinding(
        FragmentLocationProfileSearchWinesBinding::bind
    )

    /**
     * Scoped to the activity, so filters, query and tasting location outlive this view while
     * bottom sheets open and close, and other fragments of the activity see the same state.
     */
    private val viewModel: LocationProfileViewModel by activityViewModels()

    /**
     * Held by the fragment rather than the view, so it is built once and reused when the view is
     * recreated, then attached again to the new RecyclerView.
     */
    private var locationProfileController: LocationProfileController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dropdown filter list is handed over once here; nothing in this fragment updates the
        // adapter later.
        val dropdownFiltersAdapter = FiltersDropdownAdapter(viewModel.dropdownFilters, this)
        // Starts empty and is filled by the selectedFilters collector below.
        val selectedFiltersAdapter = SelectedFilterAdapter(this, emptyList())
        
        if (locationProfileController == null) {
            locationProfileController = LocationProfileController(this)
        }
        locationProfileController?.let(binding.wineCellarWines::setController)

        with(binding) {
            dropdownFilters.adapter = dropdownFiltersAdapter
            dropdownFilters.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            selectedFilters.adapter = selectedFiltersAdapter
            selectedFilters.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            // Read once from the current value, so the name stays blank if the tasting location or
            // any part of it is still null at this point.
            locationName.text = viewModel.tastingLocation.value?.data?.payload?.displayName
            imgBack.setOnSafeClickListener {
                findNavController().popBackStack()
            }

            // Every text change, including clearing the field, sends the query on, with null
            // turned into an empty string; submit adds nothing because the search already follows
            // typing.
            searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    viewModel.searchQueryChanged(newText ?: "")
                    return true
                }

            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the child collectors when the view drops below STARTED and
            // relaunches them on return, so the UI is not updated while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null emission is skipped and the list on screen stays as it was. Each wine
                    // is wrapped and upcast so the paging data matches the item type the
                    // controller takes.
                    viewModel.winesInCellar.collectLatest {
                        val items = it?.map { data ->
                            WineCellarListItemType.WineCellarWineData(data) as WineCellarListItemType
                        } ?: return@collectLatest
                        locationProfileController?.submitData(items)
                    }
                }

                launch {
                    // Collected with no per-item work; the effect is to keep this upstream flow
                    // running only while the view is started.
                    viewModel.filtersListener.collect()
                }

                launch {
                    viewModel.selectedFilters.collectLatest { list ->
                        selectedFiltersAdapter.setSelectedFilters(list)
                        // The whole chip list is redrawn after each replacement, and the chip
                        // toolbar is hidden when the list is empty.
                        selectedFiltersAdapter.notifyDataSetChanged()
                        
                        binding.toolbarSelectedFilters.apply {
                            if (list.isEmpty()) hide() else show()
                        }
                    }
                }

                launch {
                    viewModel.locationProfileEvents.collectLatest {
                        when (it) {
                            is LocationProfileViewModel.LocationProfileEvents.ShowLoadingBar -> {
                                binding.progressBar.show()
                            }
                            is LocationProfileViewModel.LocationProfileEvents.OpenFiltersSelection -> {
                                binding.progressBar.hide()
                                val action =
                                    LocationProfileSearchWinesFragmentDirections
                                        .actionLocationProfileSearchWinesFragmentToLocationProfileFiltersBottomSheet(
                                            false
                                        )
                                findNavController().navigate(action)
                            }
                            is LocationProfileViewModel.LocationProfileEvents.OpenCategoryFiltersSelection -> {
                                // Navigation starts first, and then the loading bar is hidden.
                                navigateToCategoryFiltersSelection(it.categories)
                                binding.progressBar.hide()
                            }
                            is LocationProfileViewModel.LocationProfileEvents.ShowErrorMessage -> {
                                binding.progressBar.hide()
                                showErrorDialog(it.message)
                            }
                            // These events belong to other screens and are ignored here.
                            LocationProfileViewModel.LocationProfileEvents.NavigateToLogin,
                            is LocationProfileViewModel.LocationProfileEvents.ShowUnfollowTastingLocationDialog,
                            is LocationProfileViewModel.LocationProfileEvents.NotifyHomeTastingLocationFollowChange -> {
                                // no-op
                            }
                        }
                    }
                }
            }
        }
    }

    private fun navigateToCategoryFiltersSelection(categories: List<Filter.Category>) {
        // Registered before navigating so the sheet's "select_categories" result reaches this
        // fragment. If "action" is missing or of another type, nothing happens. On CONFIRM a
        // missing category array becomes an empty list, and any exception from applying it is
        // printed rather than passed on. On CANCEL every filter except the cellar id is cleared.
        setFragmentResultListener("select_categories") { _, bundle ->
            val action =
                bundle.get("action") as? SelectCategoryBottomSheet.SelectCategoryAction
                    ?: return@setFragmentResultListener
            when (action) {
                SelectCategoryBottomSheet.SelectCategoryAction.CONFIRM -> {
                    try {
                        viewModel.applySelectedCategories(
                            (bundle.get("selectedCategories") as? Array<Filter.Category>)?.toList()
                                ?: emptyList()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                SelectCategoryBottomSheet.SelectCategoryAction.CANCEL -> {
                    viewModel.clearAllFiltersExceptCellarId()
                }
            }
        }

        // Preselected ids come from the "mainCategoryId" list choice, with each value parsed as an
        // Int and non-numeric ones dropped. For example, values "3", "x" and "7" give [3, 7]. With
        // no such choice the array is empty.
        val selectedCategories: IntArray =
            (viewModel.filters.value["mainCategoryId"] as? FilterChoice.ListFilterChoice)
                ?.list
                ?.mapNotNull { it.value.toIntOrNull() }
                ?.toIntArray() ?: intArrayOf()

        val action =
            LocationProfileSearchWinesFragmentDirections
                .actionLocationProfileSearchWinesFragmentToSelectCategoryBottomSheetFragment(
                    categories.toTypedArray(),
                    selectedCategories
                )
        findNavController().navigate(action)
    }

    override fun onWineCellarWineClick(wineCellarWine: WinesCellarWinesList.WineCellarWine) {
        // A cellar entry with no wine shows a snackbar instead of navigating.
        wineCellarWine.wine ?: let {
            WineNotFoundSnackbar.make(binding.root).show()
            return
        }
        // The wine profile is opened by deep-link URI, with the wine id as a query parameter, so
        // the nav graph resolves the destination.
        val request = NavDeepLinkRequest.Builder
            .fromUri(Uri.parse("vinify-app://wine-profile?wineId=${wineCellarWine.wine.id}"))
            .build()
        findNavController().navigate(request)
    }

    private fun showErrorDialog(errorMessage: String?) {
        val action = LocationProfileSearchWinesFragmentDirections
            .actionGlobalErrorMessageDialogFragment(errorMessage ?: "Unknown error")
        findNavController().navigate(action)
    }

    override fun isBottomNavHidden() = true

    override fun onFiltersButtonClick() {
    }

    /**
     * currentList is not used; the view model alone decides how the chip's filter is removed.
     */
    override fun onCloseButtonClick(chipItem: SelectedFilter, currentList: List<SelectedFilter>) {
        viewModel.closeFilterClick(chipItem)
    }

    /**
     * This clears the same filters as cancelling the category sheet, so the cellar id stays.
     */
    override fun onClearAllFiltersClick() {
        viewModel.clearAllFiltersExceptCellarId()
    }

    override fun onFilterClick(dropdownFilter: DropdownFilter) {
        viewModel.dropdownFilterClicked(dropdownFilter)
    }
}
