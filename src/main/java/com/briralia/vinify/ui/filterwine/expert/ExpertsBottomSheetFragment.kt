/*
 * Shows a searchable, checkable list of experts in a bottom sheet and keeps the checked set in the
 * filter view model under the "ratedById" key. On view creation it reads the current choice. Each
 * emission of expert data then sets every item's check flag from that choice and submits the list
 * to the adapter. Typing in the search view filters the last received list by name, ignoring case.
 * Checkbox clicks update the item's flag, add or remove a choice, and write the choice back to the
 * view model.
 */
package com.briralia.vinify.ui.filterwine.expert

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.databinding.ExpertsBottomSheetBinding
import com.briralia.vinify.ui.filterwine.FilterViewModel
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.plusAssign
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExpertsBottomSheetFragment :
    Hilt_ExpertsBottomSheetFragment(R.layout.experts_bottom_sheet),
    ExpertAdapter.OnExpertItemClick {

    /**
     * Scoped to the grandparent fragment, so the selection is shared with other fragments using
     * that owner and outlives this sheet.
     */
    private val viewModel: FilterViewModel by viewModels(
        ownerProducer = {
            requireParentFragment().requireParentFragment()
        }
    )

    private lateinit var checkedExpertList: FilterChoice.MutableListFilterChoice
    lateinit var expertList: List<Filter.Expert>

    private val binding by viewBinding(ExpertsBottomSheetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val expertAdapter = ExpertAdapter(this@ExpertsBottomSheetFragment)

        val initialSelectedExperts = viewModel.selectedFilters.value?.get("ratedById")

        // Reuses the stored object when it is mutable, so later clicks edit it in place; otherwise
        // it starts with an empty list.
        checkedExpertList =
            (initialSelectedExperts as? FilterChoice.MutableListFilterChoice)
                ?: FilterChoice.MutableListFilterChoice(arrayListOf())

        binding.recList.apply {
            adapter = expertAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.searchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(p0: String?): Boolean {
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    val query = newText ?: ""

                    val filteredList = expertList.filter { expert ->
                        expert.name.contains(query, ignoreCase = true)
                    }

                    // The commit callback scrolls to the top only after the filtered list has been
                    // applied.
                    expertAdapter.submitList(filteredList) {
                        binding.recList.scrollToPosition(0)
                    }
                    return true
                }
            }
        )

        viewModel.experts.observe(viewLifecycleOwner) { result ->

            val filterList = result.data?.payload.orEmpty()
            expertList = filterList

            val checkedIds = checkedExpertList.list

            for (checkedExpert in checkedIds) {
                val indexInList = filterList.indexOfFirst { currentExpert ->
                    when (currentExpert) {
                        is Filter.Region, is Filter.SubRegion -> {
                            // Region and sub-region entries match only when both name and id
                            // match; other entries match when the stored value equals either the
                            // name or the id string.
                            currentExpert.name == checkedExpert.name &&
                                currentExpert.id.toString() == checkedExpert.value
                        }
                        else -> {
                            (currentExpert.name == checkedExpert.value) ||
                                currentExpert.id.toString() == checkedExpert.value
                        }
                    }
                }

                if (indexInList != -1) {
                    expertList[indexInList].isFilterChecked = true
                }
            }

            // Uncheck experts that are no longer among the selected choices
            for ((indexInList, expertItem) in filterList.withIndex()) {
                // A checked item stays checked only if some stored value equals its name or its
                // id; for example, a stored value "12" keeps the expert with id 12 checked.
                if (expertItem.isFilterChecked == true) {
                    val isNameFound = checkedIds.any { it.value == expertItem.name }
                    val isIdFound = checkedIds.any { it.value == expertItem.id.toString() }
                    if (!isNameFound && !isIdFound) {
                        expertList[indexInList].isFilterChecked = false
                    }
                }
            }

            expertAdapter.submitList(expertList)

            // The spinner shows only while loading with no data yet.
            binding.progressBar.isVisible = result is Resource.Loading && result.data == null
        }
    }

    override fun onExpertCheckboxClick(isChecked: Boolean, expertItem: Filter.Expert) {
        val selectedExpertItem = SingleListFilterChoice(
            value = expertItem.id.toString(),
            name = expertItem.name
        )

        if (isChecked) {
            expertItem.isFilterChecked = true
            checkedExpertList.list += selectedExpertItem
        } else {
            expertItem.isFilterChecked = false
            // Removal relies on the new choice being equal to the stored one, since both are built
            // the same way from the id string and the name.
            checkedExpertList.list -= selectedExpertItem
        }

        // Stores the choice in the view model's selected filters under the same key that was read
        // at startup.
        viewModel.selectedFilters += "ratedById" to (checkedExpertList)
    }
}
