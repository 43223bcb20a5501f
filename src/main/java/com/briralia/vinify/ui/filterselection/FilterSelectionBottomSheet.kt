/*
 * Shows one filter's values as a checkbox list with a search box, and sends each keystroke and
 * each tick to FilterSelectionViewModel. While the view is started it collects two flows. The
 * filter list is resubmitted to the adapter and hides the progress bar. One-off events either show
 * the bar or open the error dialog with their message. The selection is read back from the view
 * model only when the sheet is dismissed.
 */
package com.briralia.vinify.ui.filterselection

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.databinding.OthersBottomSheetBinding
import com.briralia.vinify.ui.filterwine.other.OtherAdapter
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Lets the user tick the values of one dropdown filter. The ticked filters go back as the fragment
 * result "selectedFilters" under "filters" when the sheet closes.
 */
@AndroidEntryPoint
class FilterSelectionBottomSheet : Hilt_FilterSelectionBottomSheet(), OtherAdapter.OnOtherItemClick {

    private val binding by viewBinding(OthersBottomSheetBinding::bind)

    private val viewModel: FilterSelectionViewModel by viewModels()

    /**
     * The base class gets no layout id, so the root is inflated here and the binding delegate
     * binds to it afterwards.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.others_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = OtherAdapter(this)
        binding.recList.adapter = adapter
        binding.recList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null or cleared query is sent as an empty string.
                viewModel.filterChoicesQueryChanged(newText.orEmpty())
                return true
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled below STARTED and restarted when the view is started
            // again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // This uses collect rather than collectLatest, so each list is fully handed to
                    // the adapter before the next one is taken.
                    viewModel.filters.collect {
                        // The checked flags change on the same objects, so the list is resubmitted
                        // whole to rebind every row.
                        adapter.submitList(null)
                        adapter.submitList(it)
                        // Every emitted list hides the bar, whatever turned it on.
                        binding.progressBar.hide()
                    }
                }
                launch {
                    viewModel.filterSelectionEvents.collect { event ->
                        when (event) {
                            // ShowLoading only shows the bar; the next list that arrives hides it
                            // again.
                            FilterSelectionViewModel.FilterSelectionEvents.ShowLoading -> binding.progressBar.show()
                            is FilterSelectionViewModel.FilterSelectionEvents.ShowErrorMessage ->
                                findNavController().navigate(
                                    FilterSelectionBottomSheetDirections.actionGlobalErrorMessageDialogFragment(event.message)
                                )
                        }
                    }
                }
            }
        }
    }

    override fun onOtherCheckboxClick(isChecked: Boolean, otherItem: Filter) {
        // The view model gets both the new tick state and the item it belongs to.
        viewModel.filterClicked(isChecked, otherItem)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // onDismiss runs however the sheet closes, so the result is set on every close, before
        // super.onDismiss runs.
        setFragmentResult("selectedFilters", bundleOf("filters" to viewModel.selectedFilters))
        super.onDismiss(dialog)
    }
}
