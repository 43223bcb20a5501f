/*
 * Epoxy model that shows the scanned, matched, unmatched and no-vintage counts from an
 * InvoiceScannedWinesHeaderInfo. Epoxy creates the holder, and the holder's bindView builds the
 * view binding. Epoxy then calls bind, which writes each count into its view as text.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.InvoiceScannedWinesHeaderItemBinding

abstract class InvoiceScannedWinesHeaderModel : EpoxyModelWithHolder<InvoiceScannedWinesHeaderModel.InvoiceScannedWinesHeaderHolder>() {

    open var info: InvoiceScannedWinesHeaderInfo? = null

    override fun getDefaultLayout(): Int = R.layout.invoice_scanned_wines_header_item

    override fun bind(holder: InvoiceScannedWinesHeaderHolder) {
        // With no info set, bind returns before touching any view.
        val invoiceHeaderInfo = this.info ?: return
        with(holder.binding) {
            scannedCount.text = invoiceHeaderInfo.scanned.toString()
            matchedCount.text = invoiceHeaderInfo.matched.toString()
            unmatchedCount.text = invoiceHeaderInfo.unmatched.toString()
            noVintageCount.text = invoiceHeaderInfo.noVintage.toString()

            // The icon is shown only for a positive count: unmatched 3 makes it visible, while 0
            // sets it to gone.
            unmatchedIcon.isVisible = invoiceHeaderInfo.unmatched > 0
        }
    }

    inner class InvoiceScannedWinesHeaderHolder : EpoxyHolder() {
        lateinit var binding: InvoiceScannedWinesHeaderItemBinding

        override fun bindView(itemView: View) {
            binding = InvoiceScannedWinesHeaderItemBinding.bind(itemView)
        }
    }
}
