/*
 * Builds the NavDirections used to leave the invoice source screen. The global actions pass their
 * arguments unchanged to InvoiceScanNavGraphDirections. The loading-screen action carries no
 * arguments. The options-sheet action wraps the chosen InvoiceSource in a private direction class,
 * and its arguments getter packs that source into a fresh Bundle under the key "source" each time
 * it is read. The private constructor means callers use only the companion functions.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_source

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.vinify.InvoiceScanNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import java.io.Serializable

class InvoiceSourceFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with the same source compare equal; the source is its
     * only argument.
     */
    private data class ActionInvoiceSourceFragmentToInvoiceScanOptionsBottomSheet(
        val source: InvoiceSource,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_invoiceSourceFragment_to_invoiceScanOptionsBottomSheet

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // InvoiceSource implements Parcelable, so the first branch is the one taken. The
                // Serializable and exception branches apply only to a type that implements
                // neither.
                if (Parcelable::class.java.isAssignableFrom(InvoiceSource::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InvoiceSource::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    throw UnsupportedOperationException(InvoiceSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * newBottlesCount defaults to 0, so callers with no bottle count can leave it out. The
         * nullable wine, cellar wine and request are forwarded exactly as given.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
            wine: Wine?,
            wineCellarWine: WinesCellarWinesList.WineCellarWine?,
            createCellarWine: Boolean,
            createWineRequest: CreateCellarWineRequest?,
            newBottlesCount: Int = 0,
        ): NavDirections =
            InvoiceScanNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
                wine = wine,
                wineCellarWine = wineCellarWine,
                createCellarWine = createCellarWine,
                createWineRequest = createWineRequest,
                newBottlesCount = newBottlesCount
            )

        fun actionGlobalErrorMessageDialogFragment2(errorMessage: String): NavDirections =
            InvoiceScanNavGraphDirections.actionGlobalErrorMessageDialogFragment2(errorMessage)

        fun actionGlobalInvoiceSourceFragment(): NavDirections =
            InvoiceScanNavGraphDirections.actionGlobalInvoiceSourceFragment()

        /**
         * This action has no arguments, so a plain ActionOnlyNavDirections holding only the action
         * id is enough.
         */
        fun actionInvoiceSourceFragmentToInvoiceScanLoadingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_invoiceSourceFragment_to_invoiceScanLoadingFragment)

        fun actionInvoiceSourceFragmentToInvoiceScanOptionsBottomSheet(
            source: InvoiceSource,
        ): NavDirections = ActionInvoiceSourceFragmentToInvoiceScanOptionsBottomSheet(source)
    }
}
