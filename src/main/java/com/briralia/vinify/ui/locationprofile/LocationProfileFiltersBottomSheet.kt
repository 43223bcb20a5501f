/*
 * Shows the choices of one cellar filter as a searchable list of check boxes, backed by the
 * activity-scoped LocationProfileViewModel. Typed queries go to the view model. Each check box
 * click marks the choice and reports it. While the view is started, every emission of
 * filterChoices refills the list and picks the title. Show results closes the sheet and, if the
 * navigation argument asks for it, opens the location's wine search screen; cancel only closes it,
 * and clear all resets the current filter.
 */
package com.briralia.vinify.ui.locationprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.databinding.LocationProfileFiltersBottomSheetBinding
import com.briralia.vinify.ui.filterwine.other.OtherAdapter
import com.briralia.vinify.util.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The choices of one cellar filter of a tasting location (origin, producer or vintage), searchable,
 * with check boxes; the location profile's view model holds the chosen values.
 */
@AndroidEntryPoint
class LocationProfileFiltersBottomSheet : Hilt_LocationProfileFiltersBottomSheet(), OtherAdapter.OnOtherItemClick {

    private var _binding: LocationProfileFiltersBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val args: LocationProfileFiltersBottomSheetArgs by navArgs()
    /**
     * Activity-scoped, so the profile screen and this sheet read and change the same filter state.
     */
    private val viewModel: LocationProfileViewModel by activityViewModels()
    private val otherAdapter = OtherAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LocationProfileFiltersBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recList.adapter = otherAdapter
        binding.recList.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, the full rebinds caused by each fresh list are drawn without
        // change animations.
        binding.recList.itemAnimator = null

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting adds nothing, because each change to the query has already been sent.
            override fun onQueryTextSubmit(query: String?) = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is sent as an empty string.
                viewModel.filterChoicesQueryChanged(newText.orEmpty())
                return true
            }
        })
        binding.cancelButton.setOnSafeClickListener { dismiss() }
        binding.clearAllButton.setOnSafeClickListener { viewModel.clearCurrentFilter() }
        binding.showResultsButton.setOnSafeClickListener {
            dismiss()
            // When this argument is false, the button only closes the sheet.
            if (args.shouldOpenSearchCellarWinesFragment) {
                findNavController().navigate(
                    LocationProfileFiltersBottomSheetDirections.actionGlobalLocationProfileSearchWinesFragment()
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again from the flow's
            // current state when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filterChoices.collect { choices ->
                    binding.progressBar.isVisible = false
                    // The title follows the first choice's type, so an empty list is titled as
                    // origin.
                    binding.title.text = getString(titleOf(choices.firstOrNull()))
                    // A fresh list rebinds every row, since the choices' checked flags change in place.
                    otherAdapter.submitList(choices.toList())
                }
            }
        }
    }

    /**
     * Manufacturer choices give the producer title, Vintage choices give vintage, and any other
     * type or null gives origin.
     */
    private fun titleOf(filter: Filter?) = when (filter) {
        is Filter.Manufacturer -> R.string.producer
        is Filter.Vintage -> R.string.vintage
        else -> R.string.origin
    }

    override fun onOtherCheckboxClick(isChecked: Boolean, otherItem: Filter) {
        // The shared choice object is marked first and then reported, so the row's flag matches
        // the check box before the view model emits again.
        otherItem.isFilterChecked = isChecked
        viewModel.otherCheckboxClick(isChecked, otherItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding along with the view, since the fragment object can outlive it.
        _binding = null
    }
}
