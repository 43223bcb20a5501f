/*
 * Holds one invoice provider the user can pick: its label, drawable resource, source key and
 * allowed scan options. It is parcelable, so navigation can pass it as an argument.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_source

import android.os.Parcelable
import com.briralia.vinify.ui.invoice_scan.invoice_image_scan_options.InvoiceScanOptionsBottomSheet
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoiceSource(
    val name: String,
    val imageResId: Int,
    val source: String,
    val scanOptions: List<InvoiceScanOptionsBottomSheet.InvoiceScanOption>,
) : Parcelable
