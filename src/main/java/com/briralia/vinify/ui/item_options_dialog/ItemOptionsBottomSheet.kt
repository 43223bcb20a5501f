/*
 * Shows a bottom sheet of edit, delete and publish actions for one tasting note or recommendation,
 * set up from navigation arguments. onViewCreated uses those arguments to pick the title and to
 * show or hide the publish row. Each tap goes through onItemOptionClick, which posts the chosen
 * action as the "selectItemOption" fragment result and then closes the sheet.
 */
package com.briralia.vinify.ui.item_options_dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.briralia.vinify.R
import com.briralia.vinify.databinding.BottomSheetItemOptionsBinding
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ItemOptionsBottomSheet : Hilt_ItemOptionsBottomSheet() {

    private val binding by viewBinding(BottomSheetItemOptionsBinding::bind)
    private val args: ItemOptionsBottomSheetArgs by navArgs()

    /**
     * The action sent back under "selectedOption"; as an enum it is Serializable, so bundleOf
     * stores it as a Serializable value.
     */
    enum class SelectedOption {
        PUBLISH,
        EDIT,
        DELETE
    }

    enum class OptionsDialogItemType {
        TASTING_NOTE,
        RECOMMENDATION
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_item_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The when covers every enum constant, so adding a type needs a new title branch here.
            optionsDialogTitle.text = when (args.optionDialogItemType) {
                OptionsDialogItemType.TASTING_NOTE -> requireContext().getString(R.string.tasting_note_options)
                OptionsDialogItemType.RECOMMENDATION -> requireContext().getString(R.string.recommendation_options)
            }
            // Publish appears only when the flag is true, and the flag defaults to false, so a
            // caller that omits it hides both the row and its divider.
            publishOption.isVisible = args.isTastingNotePrivate
            publishDivider.isVisible = publishOption.isVisible
            editOption.setOnSafeClickListener {
                onItemOptionClick(SelectedOption.EDIT)
            }
            deleteOption.setOnSafeClickListener {
                onItemOptionClick(SelectedOption.DELETE)
            }
            publishOption.setOnSafeClickListener {
                onItemOptionClick(SelectedOption.PUBLISH)
            }
        }
    }

    private fun onItemOptionClick(selectedOption: SelectedOption) {
        // The result is posted before the sheet closes, and a listener must use this same request
        // key to receive it.
        setFragmentResult("selectItemOption", bundleOf("selectedOption" to selectedOption))
        dismiss()
    }
}
