/*
 * Supplies the fixed list of invoice sources the screen shows. It exposes them as a read-only
 * StateFlow whose value is set once when the ViewModel is built.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_source

import androidx.lifecycle.ViewModel
import com.briralia.vinify.R
import com.briralia.vinify.ui.invoice_scan.invoice_image_scan_options.InvoiceScanOptionsBottomSheet.InvoiceScanOption.CAMERA
import com.briralia.vinify.ui.invoice_scan.invoice_image_scan_options.InvoiceScanOptionsBottomSheet.InvoiceScanOption.FILES
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InvoiceSourceViewModel : ViewModel() {

    /**
     * Nothing in this class emits a new value, so collectors see the same two sources for the
     * whole life of the ViewModel.
     */
    private val _invoiceSources = MutableStateFlow<List<InvoiceSource>>(provideInvoiceSourcesList())
    val invoiceSources: StateFlow<List<InvoiceSource>> = _invoiceSources


    /**
     * Source keys differ from the display names, for example "vectura-pdf". Vinmonopolet allows
     * CAMERA and FILES, while Vectura's scanOptions holds only FILES.
     */
    private fun provideInvoiceSourcesList(): List<InvoiceSource> = listOf(
        InvoiceSource(
            name = "Vinmonopolet",
            imageResId = R.drawable.vinmonopolet,
            source = "vinmonopolet",
            scanOptions = listOf(CAMERA, FILES)
        ),
        InvoiceSource(
            name = "Vectura",
            imageResId = R.drawable.vectura_invoice_scan_logo,
            source = "vectura-pdf",
            scanOptions = listOf(FILES)
        ),
    )
}
