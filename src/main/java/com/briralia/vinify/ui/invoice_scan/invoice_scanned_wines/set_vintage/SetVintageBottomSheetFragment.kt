/*
 * Bottom sheet for choosing a vintage. onViewCreated builds the list of choices, loads it into the
 * number picker and wires the two buttons. Confirm publishes the chosen label as a fragment result
 * under RESULT_LISTENER_KEY and then navigates up. Cancel dismisses the sheet without sending a
 * result.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.set_vintage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.R
import com.briralia.vinify.databinding.BottomSheetSetVintageBinding
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class SetVintageBottomSheetFragment : Hilt_SetVintageBottomSheetFragment() {

    companion object {
        const val RESULT_LISTENER_KEY = "set_vintage"
    }

    private val binding: BottomSheetSetVintageBinding by viewBinding(BottomSheetSetVintageBinding::bind)
    /**
     * The picker's index maps straight into this list: index 0 is the non-vintage label, followed
     * by years from newest to oldest.
     */
    private var vintages: List<String> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_set_vintage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vintages = provideVintages()
        setVintagesPicker()

        binding.confirmButton.setOnSafeClickListener {
            val vintage = vintages[binding.vintageNumberPicker.value]
            // The bundle key is vintage and the value is the displayed string, so a non-vintage
            // pick sends the label text rather than a year.
            setFragmentResult(RESULT_LISTENER_KEY, bundleOf("vintage" to vintage))
            findNavController().navigateUp()
        }
        binding.cancelButton.setOnSafeClickListener {
            dismiss()
        }
    }

    private fun setVintagesPicker() {
        binding.vintageNumberPicker.apply {
            // Wrapping is off, so scrolling stops at both ends of the list.
            wrapSelectorWheel = false
            displayedValues = vintages.toTypedArray()
            minValue = 0
            maxValue = vintages.size - 1
            value = 0
        }
    }

    private fun provideVintages() = mutableListOf<String>().apply {
        add(requireContext().getString(R.string.non_vintage))
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val maxVintage = currentYear
        val minVintage = currentYear - 200
        // If the current year is Y, the list is the label followed by Y down to Y-200 inclusive,
        // 202 entries in all, so maxValue becomes 201.
        val range = maxVintage downTo minVintage
        addAll(range.map { it.toString() })
    }
}
