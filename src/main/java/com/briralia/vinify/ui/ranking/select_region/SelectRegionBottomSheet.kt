/*
 * Shows a searchable list of regions from the view model and lets the user mark one. The selected
 * id lives in the view model, is seeded once from the navigation argument and is mirrored into the
 * adapter for highlighting. On apply, the selected region is looked up in the list currently shown
 * and sent back as a UserRankRegion bundle before the sheet closes.
 */
package com.briralia.vinify.ui.ranking.select_region

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.data.models.Region
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.databinding.BottomSheetSelectRegionBinding
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Picks the region of the region leaderboard; the choice goes back as the "selectRegion" result.
 */
@AndroidEntryPoint
class SelectRegionBottomSheet : Hilt_SelectRegionBottomSheet(), SelectRegionAdapter.SelectRegionClickListener {

    private var _binding: BottomSheetSelectRegionBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, while _binding is null.
     */
    private val binding get() = _binding!!
    private val args: SelectRegionBottomSheetArgs by navArgs()
    private val viewModel: SelectRegionViewModel by viewModels()
    private val regionAdapter = SelectRegionAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetSelectRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeding only when empty keeps an earlier choice when the view is recreated, for example
        // after rotation.
        if (viewModel.selectedRegionId == null) viewModel.selectedRegionId = args.selectedRegion
        // -1 goes to the adapter when neither source gives an id.
        regionAdapter.selectedRegionId = viewModel.selectedRegionId ?: -1
        binding.regionList.adapter = regionAdapter
        binding.regionList.layoutManager = LinearLayoutManager(requireContext())

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit is consumed without action, because filtering already happens on each text
            // change.
            override fun onQueryTextSubmit(query: String?) = true

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.searchQueryChanged(newText.orEmpty())
                return true
            }
        })

        binding.applyButton.setOnSafeClickListener { applySelection() }

        viewModel.fetchRegions()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops work for a stale value; a null resource or one with no
                // payload shows an empty list.
                viewModel.regions.collectLatest { regions ->
                    binding.progressBar.isVisible = regions is Resource.Loading
                    regionAdapter.submitList(regions?.data?.payload.orEmpty())
                }
            }
        }
    }

    override fun onRegionItemClick(region: Region) {
        viewModel.selectedRegionId = region.id
        regionAdapter.selectedRegionId = region.id
    }

    private fun applySelection() {
        // Only regions in the current, possibly search-filtered list are found. For example, with
        // id 7 selected and a search showing only ids 3 and 4, no result is sent, but the sheet
        // still closes.
        val region = regionAdapter.currentList.find { it.id == viewModel.selectedRegionId }
        if (region != null) {
            setFragmentResult(
                "selectRegion",
                bundleOf("selectedRegion" to UserRank.UserRankRegion(region.id, region.name, region.country?.imageUrl.orEmpty()))
            )
        }
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so that no view is held after it is destroyed.
        _binding = null
    }
}
