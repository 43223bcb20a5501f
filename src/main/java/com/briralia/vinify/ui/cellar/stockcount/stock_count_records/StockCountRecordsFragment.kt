/*
 * Connects the records list, filter dropdowns, selected-filter chips, search box, sort button and
 * pull-to-refresh to StockCountRecordsViewModel. It also hands row callbacks from
 * StockCountRecordsController and the filter adapters straight to that view model. The sort,
 * filter, note, move and centiliter screens answer through fragment result listeners, and each
 * listener is registered just before its navigate call so the answer reaches the view model. View
 * model state is collected only while the view is at least STARTED, and collection starts again
 * each time the view returns to that state.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.data.models.StockCountRecordsList
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WineCellarLocationInfo
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.ui.cellar.CellarViewModel
import com.briralia.vinify.ui.locationprofile.FiltersDropdownAdapter
import com.briralia.vinify.ui.search.SelectedFilterAdapter
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Counts the bottles of one stock count: each record row is edited and saved through
 * StockCountRecordsViewModel; filters, search and sort narrow the list.
 */
@AndroidEntryPoint
class StockCountRecordsFragment : Hilt_StockCountRecordsFragment(R.layout.fragment_stock_count_records),
    StockCountRecordModel.StockCountRecordClickListener,
    FiltersDropdownAdapter.FilterClickListener,
    SelectedFilterAdapter.SelectedFiltersClickListener {

    internal val binding by viewBinding(StockCountRecordsFragmentBinding)
    internal val viewModel: StockCountRecordsViewModel by viewModels()
    internal val cellarViewModel: CellarViewModel by activityViewModels()
    internal val args: StockCountRecordsFragmentArgs by navArgs()
    /**
     * Nullable because the controller takes the fragment as its listener and is built in
     * onViewCreated; the !! below depends on that assignment coming first.
     */
    internal var stockCountRecordsController: StockCountRecordsController? = null
    internal var filtersAdapter: FiltersDropdownAdapter? = null

    override fun isBottomNavHidden() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The heading shows the name of the stock count passed in through the navigation
        // arguments.
        binding.title.text = args.stockCount.name
        stockCountRecordsController = StockCountRecordsController(this)
        binding.recordsList.setController(stockCountRecordsController!!)
        // Reaching the end of the list asks the view model for the next page; the fragment itself
        // keeps no paging state.
        binding.recordsList.addOnScrollToBottomListener { viewModel.loadNewPage() }
        // Starts with an empty list and is kept in a field, unlike the chip adapter, which is
        // handed to the collectors directly.
        filtersAdapter = FiltersDropdownAdapter(listOf(), this, true, false)
        binding.filtersList.adapter = filtersAdapter
        binding.filtersList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val selectedFilterAdapter = SelectedFilterAdapter(this, listOf())
        binding.selectedFilters.adapter = selectedFilterAdapter
        binding.selectedFilters.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.refreshData()
            // The spinner is cleared at once, so it does not wait for the reload to finish.
            binding.swipeToRefresh.isRefreshing = false
        }
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing more, because the query already follows every keystroke
            // through onQueryTextChange.
            override fun onQueryTextSubmit(query: String?) = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text is sent as an empty string, so the view model always gets a non-null
                // query.
                viewModel.searchQueryChanged(newText.orEmpty())
                return true
            }
        })
        binding.sortDropdown.setOnSafeClickListener {
            // This listener is registered again on each click, and a later registration for the
            // same key replaces the earlier one, so each result is handled once. The index picked
            // in the dialog becomes the new sort id.
            setFragmentResultListener("sortSelection") { _, bundle ->
                viewModel.updateSortId(bundle.getInt("selectedPosition"))
            }
            // Opens the sort dialog with the stock count sort options and the view model's current
            // sort id.
            findNavController().navigate(
                StockCountRecordsFragmentDirections.actionGlobalSortWineDialogFragment(
                    R.array.sort_stock_count_records, viewModel.sortId.value
                )
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view stops and launched again when it starts,
            // so no update reaches a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchRecordCollectors(this, selectedFilterAdapter)
            }
        }
    }

    internal suspend fun collectRecords() = collectStockCountRecords()

    internal suspend fun collectRecordEvents() = collectStockCountRecordsEvents()

    internal suspend fun collectFilterDropdowns() = collectDropDownFilters()

    internal suspend fun collectLoadingState() = collectLoading()

    internal fun showErrorMessageDialog(message: String) {
        findNavController().navigate(StockCountRecordsFragmentDirections.actionGlobalErrorMessageDialogFragment(message))
    }

    internal fun navigateToFilterSelection(event: StockCountRecordsViewModel.StockCountRecordsEvents.NavigateToFilterSelection) {
        // The listener captures this event, so the filters picked in the sheet are added under the
        // filter type that opened it. A missing or non-list "filters" entry drops the result; the
        // cast does not check the list elements against Filter.
        setFragmentResultListener("selectedFilters") { _, bundle ->
            @Suppress("UNCHECKED_CAST")
            val selectedFilters = bundle["filters"] as? List<Filter> ?: return@setFragmentResultListener
            viewModel.addNewFilters(selectedFilters, event.filterType)
        }
        // Passes the custom filters, the filter type and the already selected ids, with both lists
        // turned into arrays for the navigation arguments.
        findNavController().navigate(
            StockCountRecordsFragmentDirections.actionGlobalFilterSelectionBottomSheet(
                event.customFilters.toTypedArray(), event.filterType, event.selectedFilterIds.toTypedArray()
            )
        )
    }

    internal fun showOnBoarding() = Unit

    internal fun onLocationToMoveWinesSelected(locationPath: List<WineCellarLocation>, wine: WinesCellarWinesList.WineCellarWine) {
        // The last location in the path is the destination; an empty path returns without
        // registering a listener or navigating.
        val destination = locationPath.lastOrNull() ?: return
        // Any answer from the move sheet triggers a full reload, whatever its bundle holds.
        setFragmentResultListener("move_wines") { _, _ -> viewModel.refreshData() }
        findNavController().navigate(
            StockCountRecordsFragmentDirections.actionGlobalMoveWinesBottomSheetFragment(arrayOf(wine), destination.id)
        )
    }

    override fun onSaveCountQuantity(stockCount: StockCountRecordsViewModel.RecordWithQuantity, adapterPosition: Int) {
        viewModel.saveQuantity(stockCount)
    }

    /**
     * Two overloads share this name: this one passes a quantity and a plain record, and the next
     * passes an isAdded flag and a RecordWithQuantity; the view model's onQuantityChanged receives
     * the arguments in its own order.
     */
    override fun onQuantityChanged(quantity: Int, stockCount: StockCountRecordsList.StockCountRecord) {
        viewModel.onQuantityChanged(quantity, stockCount)
    }

    override fun onQuantityChanged(isAdded: Boolean, stockCount: StockCountRecordsViewModel.RecordWithQuantity) {
        viewModel.onQuantityChanged(stockCount, isAdded)
    }

    override fun onQuantityFocus(adapterPosition: Int) = Unit

    override fun onNoteClick(record: StockCountRecordsList.StockCountRecord) {
        // A record without an own wine cannot take a note, so the click is ignored; the id is
        // captured here so that the returned note is saved to this wine.
        val wineId = record.ownWine?.id ?: return
        // A result without a "note" string leaves the wine unchanged.
        setFragmentResultListener("edit_cellar_wine_note") { _, bundle ->
            bundle.getString("note")?.let { viewModel.updateWineNote(wineId, it) }
        }
        findNavController().navigate(
            StockCountRecordsFragmentDirections.actionGlobalEditCellarWineNoteBottomSheet(record.ownWine.comment)
        )
    }

    override fun onImageClick(record: StockCountRecordsList.StockCountRecord) = Unit

    override fun onEditCountRecordClick(stockCount: StockCountRecordsViewModel.RecordWithQuantity) {
        viewModel.onEditCountRecordClick(stockCount)
    }

    override fun onLocationClick(locations: List<WineCellarLocationInfo>?) = Unit

    override fun onMoveWineClick(stockCount: StockCountRecordsList.StockCountRecord) {
        setFragmentResultListener("selectLocation") { _, bundle ->
            val path = bundle.getParcelableArrayList<WineCellarLocation>("locationPath") ?: return@setFragmentResultListener
            // The own wine id is null when the record has none, and it is passed on to the view
            // model as is.
            viewModel.onLocationToMoveWinesSelected(path, stockCount.ownWine?.id)
        }
        findNavController().navigate(StockCountRecordsFragmentDirections.actionGlobalSelectCellarLocationFragment())
    }

    override fun onCountCentilitersClick(stockCount: StockCountRecordsViewModel.RecordWithQuantity) {
        // The sheet returns an edited record under "record", which is saved through the same
        // saveQuantity path as an inline save; if no record comes back, nothing is saved.
        setFragmentResultListener("count_centiliters") { _, bundle ->
            bundle.getParcelable<StockCountRecordsViewModel.RecordWithQuantity>("record")?.let { viewModel.saveQuantity(it) }
        }
        findNavController().navigate(StockCountRecordsFragmentDirections.actionGlobalCountCentilitersBottomSheetFragment(stockCount))
    }

    override fun onFilterClick(dropdownFilter: DropdownFilter) {
        viewModel.onFilterClick(dropdownFilter)
    }

    override fun onFiltersButtonClick() = Unit

    override fun onCloseButtonClick(chipItem: SelectedFilter, currentList: List<SelectedFilter>) {
        viewModel.clearSelectedFilter(chipItem)
    }

    override fun onClearAllFiltersClick() {
        viewModel.clearAllFilters()
    }
}
