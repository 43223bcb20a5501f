/*
 * Shows a bottom sheet that lists the choices passed in its navigation arguments, with the current
 * choice checked. It sends the picked string back to whichever fragment listens on the request key
 * from those arguments. The sheet acts as the adapter's click listener. A click dismisses the
 * sheet and then posts a fragment result that holds the string under SELECTED_OPTION_KEY. The back
 * arrow dismisses the sheet without posting any result.
 */
package com.briralia.vinify.ui.wine_list_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briralia.vinify.R
import com.briralia.vinify.databinding.BottomSheetWineListSettingsOptionBinding
import com.briralia.vinify.ui.wine_list_settings.WineListOptionsAdapter.OnOptionClickListener
import com.briralia.vinify.util.LinearSpaceItemDecorator
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WineListSettingsOptionBottomSheet: Hilt_WineListSettingsOptionBottomSheet(), OnOptionClickListener {
    companion object {
        /**
         * This is the bundle key under which onOptionClick stores the chosen string, so a result
         * listener reads the string back with this key.
         */
        const val SELECTED_OPTION_KEY = "selectedOption"
    }

    private val binding by viewBinding(BottomSheetWineListSettingsOptionBinding::bind)
    private val args: WineListSettingsOptionBottomSheetArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.bottom_sheet_wine_list_settings_option,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.optionTitle.text = args.title
        binding.arrowBack.setOnSafeClickListener { dismiss() }

        binding.optionList.apply {
            // Options are mapped first and sorted afterwards, so each checkmark stays with its own
            // string. isChecked uses string equality with args.currentOption. For example, the
            // list ["Serif","Arial"] with current choice "Serif" shows "Arial" unchecked, then
            // "Serif" checked.
            adapter = WineListOptionsAdapter(
                args.optionList.map {
                    WineListOptionsAdapter.Option(
                        value = it,
                        isChecked = it == args.currentOption
                    )
                }.sortedBy { it.value },
                this@WineListSettingsOptionBottomSheet
            )

            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                LinearSpaceItemDecorator(
                    0,
                    1,
                    ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)
                )
            )
        }
    }

    override fun onOptionClick(option: String) {
        dismiss()
        setFragmentResult(
            args.requestKey,
            bundleOf(SELECTED_OPTION_KEY to option)
        )
    }
}
