/*
 * Epoxy model for the sort row. bind sets the mismatched-only switch from the model's flag and
 * sends the switch's clicks to the given listener.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.briralia.vinify.R
import com.briralia.vinify.databinding.InvoiceScannedWinesSortItemBinding

abstract class InvoiceScannedWinesSortModel : EpoxyModelWithHolder<InvoiceScannedWinesSortModel.InvoiceScannedWineHolder>() {

    open var mismatchedOnly: Boolean = false

    /**
     * Must be assigned before the switch is clicked, because it is read only inside the click
     * lambda.
     */
    open lateinit var clickListener: InvoiceScannedWinesSortClickListener

    override fun getDefaultLayout(): Int = R.layout.invoice_scanned_wines_sort_item

    override fun bind(holder: InvoiceScannedWineHolder) {
        with(holder.binding) {
            mismatchedOnlySwitch.isChecked = mismatchedOnly
            // A click only notifies the listener and does not change mismatchedOnly, so the
            // checked state set here comes from the model on the next bind.
            mismatchedOnlySwitch.setOnClickListener { clickListener.onMismatchedOnlySwitchClick() }
        }
    }

    inner class InvoiceScannedWineHolder : EpoxyHolder() {
        lateinit var binding: InvoiceScannedWinesSortItemBinding

        override fun bindView(itemView: View) {
            binding = InvoiceScannedWinesSortItemBinding.bind(itemView)
        }
    }
}
