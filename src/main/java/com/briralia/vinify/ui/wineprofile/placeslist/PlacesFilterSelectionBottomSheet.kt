/*
 * Bottom sheet that lets the user pick one filter name from the list passed in its navigation
 * arguments. onViewCreated wires a PlacesFilterSelectionAdapter with this sheet as its click
 * listener and submits the filters. A tap posts the chosen name as a fragment result and closes
 * the sheet.
 */
package com.briralia.vinify.ui.wineprofile.placeslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briralia.vinify.R
import com.briralia.vinify.databinding.BottomSheetPlacesFiltersSelectionBinding
import com.briralia.vinify.util.viewBinding

class PlacesFilterSelectionBottomSheet : BottomSheetDialogFragment(),
    PlacesFilterSelectionAdapter.PlacesFilterSelectionClickListener {
    private val binding by viewBinding { BottomSheetPlacesFiltersSelectionBinding.bind(it) }

    private val args by navArgs<PlacesFilterSelectionBottomSheetArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_places_filters_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PlacesFilterSelectionAdapter(this)
        with(binding) {
            filtersList.adapter = adapter
            filtersList.layoutManager = LinearLayoutManager(requireContext())
        }
        // The argument array is copied into a List because submitList takes a list.
        adapter.submitList(args.filters.toList())
    }

    override fun onFilterClick(name: String) {
        // Listeners registered for the "selectFilter" key read the chosen name from the "filter"
        // entry of this bundle.
        setFragmentResult("selectFilter", bundleOf("filter" to name))
        findNavController().navigateUp()
    }
}
