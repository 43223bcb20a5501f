/*
 * Shows a bottom sheet offering invoice scan options and only reveals those listed in the
 * navigation argument's source. The layout is inflated in onCreateView, and the binding and click
 * listeners are set up afterwards in onViewCreated. When an option is tapped, the sheet posts a
 * fragment result under INVOICE_SCAN_OPTION_REQUEST_KEY, with the option's name stored under
 * "option", and then pops itself. The caller can turn that string back into an option with
 * InvoiceScanOption.fromValue.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_image_scan_options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralia.vinify.R
import com.briralia.vinify.databinding.InvoiceScanOptionsBottomSheetBinding
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvoiceScanOptionsBottomSheet : Hilt_InvoiceScanOptionsBottomSheet() {

    private val binding by viewBinding(InvoiceScanOptionsBottomSheetBinding::bind)
    private val args: InvoiceScanOptionsBottomSheetArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.invoice_scan_options_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()

        binding.apply {
            // Hide every option, then show only those the source supports
            cameraContainer.hide()
            dividerItem2.hide()
            fileContainer.hide()
            dividerItem3.hide()

            // An empty list leaves both rows hidden, and a repeated option only calls show again,
            // which has no further effect.
            args.source.scanOptions.forEach { option ->
                when (option) {
                    InvoiceScanOption.CAMERA -> {
                        cameraContainer.show()
                        dividerItem2.show()
                    }

                    InvoiceScanOption.FILES -> {
                        fileContainer.show()
                        dividerItem3.show()
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.cameraContainer.setOnSafeClickListener {
            onInvoiceScanOptionClick(InvoiceScanOption.CAMERA)
        }

        binding.fileContainer.setOnSafeClickListener {
            onInvoiceScanOptionClick(InvoiceScanOption.FILES)
        }
    }

    /**
     * The result is posted before navigating up, so it is already waiting for the listener when
     * this sheet closes.
     */
    private fun onInvoiceScanOptionClick(option: InvoiceScanOption) {
        setFragmentResult(
            INVOICE_SCAN_OPTION_REQUEST_KEY, bundleOf(
                "option" to option.toString()
            )
        )
        findNavController().navigateUp()
    }

    enum class InvoiceScanOption {
        CAMERA, FILES;

        companion object {
            fun fromValue(value: String) = when (value.uppercase()) {
                "CAMERA" -> InvoiceScanOption.CAMERA
                "FILES" -> InvoiceScanOption.FILES
                else -> null
            }
        }
    }

    companion object {
        const val INVOICE_SCAN_OPTION_REQUEST_KEY = "invoice_scan_option"
    }
}
