/*
 * Shows the vintage sort choices from a string array resource in a bottom sheet. The tapped
 * position goes to the activity-scoped WineProfileViewModel together with the whole array, and
 * then the sheet closes.
 */
package com.briralia.vinify.ui.sortvintage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.R
import com.briralia.vinify.databinding.SortWineBottomSheetFragmentBinding
import com.briralia.vinify.ui.sortwine.ProfessionListAdapter
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel
import com.briralia.vinify.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the vintage sort choices; the chosen one sorts the vintages of the wine profile shown.
 */
@AndroidEntryPoint
class SortVintageDialogFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(SortWineBottomSheetFragmentBinding::bind)

    private val viewModel: WineProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.sort_wine_bottom_sheet_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Positions in this array act as the ids: the stored id preselects a row, and a tap passes
        // its position.
        val sortChoices = resources.getStringArray(R.array.sort_vintage_items)
        // With no stored choice yet, 0 is passed, the array's first entry.
        binding.sortWineList.adapter =
            ProfessionListAdapter(sortChoices, viewModel.currentVintageSortChoiceId ?: 0)
        binding.sortWineList.setOnItemClickListener { _, _, i, _ ->
            viewModel.updateSortList(i, sortChoices)
            // Closes the sheet only after the view model has received the choice.
            findNavController().navigateUp()
        }
    }
}
