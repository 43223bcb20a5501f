/*
 * Shows a bottom sheet that offers two scan routes, invoice or barcode. onCreateView inflates the
 * layout, and onViewCreated then wires one click listener per container. Each listener navigates
 * with an action from ScanOptionsBottomSheetDirections.
 */
package com.briralia.vinify.ui.barcodescan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.briralia.vinify.R
import com.briralia.vinify.databinding.ScanOptionsBottomSheetBinding
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding

class ScanOptionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Built from the bind function, which takes the inflated root view, so it is only read after
     * onCreateView has returned that view.
     */
    private val binding by viewBinding(ScanOptionsBottomSheetBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.scan_options_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired here rather than in onCreateView because they go through binding,
        // which needs the view.
        initClickListeners()
    }

    private fun initClickListeners() = with(binding) {
        // Opens the invoice source screen.
        invoiceContainer.setOnSafeClickListener {
            findNavController().navigate(
                ScanOptionsBottomSheetDirections.actionScanOptionsBottomSheetToInvoiceSourceFragment()
            )
        }
        // Opens the barcode scan screen.
        barcodeContainer.setOnSafeClickListener {
            findNavController().navigate(
                ScanOptionsBottomSheetDirections.actionScanOptionsBottomSheetToScanFragment()
            )
        }
    }
}
