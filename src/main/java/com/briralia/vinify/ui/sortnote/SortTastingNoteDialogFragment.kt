/*
 * Shows two sort choices for tasting notes in a bottom sheet and applies the tapped one through
 * the activity-scoped TastingNoteViewModel, so the notes screen using that view model sees the
 * change. A tap updates the title, stores the position, requests notes sorted by the choice's
 * column and direction, then closes the sheet.
 */
package com.briralia.vinify.ui.sortnote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.R
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.databinding.SortWineBottomSheetFragmentBinding
import com.briralia.vinify.ui.sortwine.ProfessionListAdapter
import com.briralia.vinify.ui.sortwine.SortingParameters
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel.Companion.SORT_COLUMN_FILTER
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel.Companion.SORT_DIRECTION_FILTER
import com.briralia.vinify.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the tasting note sort choices; the chosen one reloads the notes in that order.
 */
@AndroidEntryPoint
class SortTastingNoteDialogFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(SortWineBottomSheetFragmentBinding::bind)

    private val viewModel: TastingNoteViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.sort_wine_bottom_sheet_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: a choice's list position is the id stored by changeSortChoice, and
        // that id preselects the row next time.
        val sortingParameters = listOf(
            SortingParameters(getString(R.string.highest_rated), "points", "DESC"),
            SortingParameters(getString(R.string.last_reviewed), "tastingNoteCreation", "DESC")
        )
        // The stored choice id marks the checked row; with none stored, 0 is passed, the position
        // of the first choice.
        binding.sortWineList.adapter = ProfessionListAdapter(
            sortingParameters.map { it.sortingTitle }.toTypedArray(),
            viewModel.currentSortChoiceId ?: 0
        )
        binding.sortWineList.setOnItemClickListener { _, _, i, _ ->
            val choice = sortingParameters[i]
            viewModel.changeTitle(choice.sortingTitle)
            viewModel.changeSortChoice(i)
            // Tapping position 1, for example, sends column "tastingNoteCreation" with direction
            // "DESC".
            viewModel.sortTastingNote(
                mutableMapOf(
                    SORT_COLUMN_FILTER to FilterChoice.StringFilterChoice(choice.sortingColumn),
                    SORT_DIRECTION_FILTER to FilterChoice.StringFilterChoice(choice.sortingDirection)
                )
            )
            // Goes back once the choice is applied, which dismisses the sheet.
            findNavController().navigateUp()
        }
    }
}
