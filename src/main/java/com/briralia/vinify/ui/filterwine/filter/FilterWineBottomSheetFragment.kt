/*
 * Shows the wine filter bottom sheet. It feeds a FiltersController the categories, filter types,
 * bottle sizes and selected filters from a FilterViewModel owned by the grandparent fragment, and
 * routes the controller's callbacks back into that view model or to other sheets. The three flows
 * are collected only while the view is at least STARTED, while selected filters arrive through
 * LiveData observed with the view lifecycle. Stores, experts, cellar locations and the remaining
 * filter types each open another sheet; for cellar locations a result listener is registered first
 * so the chosen path reaches the view model.
 */
package com.briralia.vinify.ui.filterwine.filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.databinding.FilterWineBottomSheetBinding
import com.briralia.vinify.ui.filterwine.FilterType
import com.briralia.vinify.ui.filterwine.FilterViewModel
import com.briralia.vinify.util.plusAssign
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FilterWineBottomSheetFragment : Hilt_FilterWineBottomSheetFragment(R.layout.filter_wine_bottom_sheet),
    FiltersController.FiltersListClickListener {

    private val binding by viewBinding(FilterWineBottomSheetBinding::bind)
    /**
     * Scoping to the parent's parent means the state outlives this sheet and is shared by any
     * fragment using the same owner; it throws if either ancestor is missing.
     */
    private val viewModel by viewModels<FilterViewModel>(ownerProducer = {
        requireParentFragment().requireParentFragment()
    })
    private var filtersController: FiltersController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller is kept across view recreation of the same fragment instance, and each
        // new list view is attached to it below.
        if (filtersController == null) {
            filtersController = FiltersController(this@FilterWineBottomSheetFragment)
        }

        filtersController?.let { binding.filtersList.setController(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and relaunched on return;
            // collectLatest abandons an unfinished assignment when a newer value arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.categories.collectLatest {
                        filtersController?.categories = it
                    }
                }

                launch {
                    viewModel.filterTypes.collectLatest {
                        filtersController?.filterTypes = it
                    }
                }

                launch {
                    viewModel.bottleSizes.collectLatest {
                        filtersController?.bottleSizes = it
                    }
                }
            }
        }

        viewModel.selectedFilters.observe(viewLifecycleOwner) { filters ->
            filtersController?.selectedFilters = filters
        }
    }

    /**
     * Rated-by-me goes through its own view model call; every other switch adds its filter key
     * paired with a boolean choice to selectedFilters with the plusAssign helper, so switching a
     * type on adds key to BooleanFilterChoice(true).
     */
    override fun onFilterSwitchChanged(filterType: FilterType, isChecked: Boolean) {
        when (filterType) {
            FilterType.RATED_BY_ME -> viewModel.onRatedByMeFilterClick(isChecked)
            else -> viewModel.selectedFilters += filterType.filterKey to FilterChoice.BooleanFilterChoice(isChecked)
        }
    }

    override fun onFilterChipItemClick(filter: Filter, isChecked: Boolean) {
        viewModel.onFilterChipItemClick(filter, isChecked)
    }

    override fun onCloseFilterChip(filterKey: String, value: String, name: String) {
        viewModel.onCloseFilterChip(filterKey, value, name)
    }

    override fun onPriceChanged(minPrice: Int?, maxPrice: Int?) {
        viewModel.priceChanged(minPrice, maxPrice)
    }

    /**
     * Category and bottle size rows open nothing; any type not named here opens the generic others
     * sheet with that type as its argument.
     */
    override fun onFilterListItemClick(filterType: FilterType) {
        when (filterType) {
            FilterType.CATEGORY -> { /* No Action */ }
            FilterType.BOTTLE_SIZE -> { /* No Action */ }
            FilterType.STORES -> navigateToStoreSelection()
            FilterType.EXPERTS -> navigateToExpertSelection()
            FilterType.CELLAR_LOCATIONS -> navigateToSelectCellarLocation()
            else -> navigateToOthersFilterSelection(filterType)
        }
    }

    private fun navigateToOthersFilterSelection(filterType: FilterType) {
        val directions =
            FilterWineBottomSheetFragmentDirections.actionFilterWineBottomSheetFragmentToOthersBottomSheetFragment(filterType)
        findNavController().navigate(directions)
    }

    private fun navigateToStoreSelection() {
        val directions =
            FilterWineBottomSheetFragmentDirections.actionFilterWineBottomSheetFragmentToStoresBottomSheetFragment()
        findNavController().navigate(directions)
    }

    private fun navigateToExpertSelection() {
        val directions =
            FilterWineBottomSheetFragmentDirections.actionFilterWineBottomSheetFragmentToExpertsBottomSheetFragment()
        findNavController().navigate(directions)
    }

    private fun navigateToSelectCellarLocation() {
        // The listener must be set before navigating so the "selectLocation" result is received;
        // if "locationPath" is absent or not a list, the safe cast yields null and the cellar
        // location is left as it was.
        setFragmentResultListener("selectLocation") { _, bundle ->
            val cellarLocationPath = bundle["locationPath"] as? List<WineCellarLocation>
            cellarLocationPath?.let { viewModel.setCellarLocation(it) }
        }
        val directions =
            FilterWineBottomSheetFragmentDirections.actionFilterWineBottomSheetFragmentToSelectCellarLocationFragment(
                false
            )
        findNavController().navigate(directions)
    }
}
