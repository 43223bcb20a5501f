/*
 * Supplies typed navigation targets for the scanned-wines screen. Two actions belong to this
 * screen alone: opening the match editor, which passes the wine name as a bundle argument, and
 * opening the vintage bottom sheet, which passes nothing. The other factories forward to the
 * invoice-scan graph's global actions, so callers reach every destination from this screen through
 * one class.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.vinify.InvoiceScanNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest

/**
 * The private constructor means the class is never instantiated, and all access goes through the
 * companion factories.
 */
class InvoiceScannedWinesFragmentDirections private constructor() {
    private data class ActionInvoiceScannedWinesFragmentToEditMatchFragment(
        val wineName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_invoiceScannedWinesFragment_to_editMatchFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This key must match the argument name the destination declares in the navigation
                // graph, or the value will not arrive there.
                result.putString("wineName", this.wineName)
                return result
            }
    }

    companion object {
        fun actionInvoiceScannedWinesFragmentToEditMatchFragment(
            wineName: String
        ): NavDirections =
            ActionInvoiceScannedWinesFragmentToEditMatchFragment(wineName)

        fun actionInvoiceScannedWinesFragmentToSetVintageBottomSheetFragment():
                NavDirections = ActionOnlyNavDirections(
            R.id.action_invoiceScannedWinesFragment_to_setVintageBottomSheetFragment
        )

        fun actionGlobalInvoiceSourceFragment(): NavDirections =
            InvoiceScanNavGraphDirections.Companion.actionGlobalInvoiceSourceFragment()

        /**
         * newBottlesCount defaults to 0, so callers may leave it out, and every other argument,
         * including null ones, is passed through unchanged.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
            wine: Wine?,
            wineCellarWine: WinesCellarWinesList.WineCellarWine?,
            createCellarWine: Boolean,
            createWineRequest:
            CreateCellarWineRequest?,
            newBottlesCount: Int = 0
        ): NavDirections =
            InvoiceScanNavGraphDirections.Companion.actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
                wine,
                wineCellarWine,
                createCellarWine,
                createWineRequest,
                newBottlesCount
            )

        fun actionGlobalErrorMessageDialogFragment2(errorMessage: String): NavDirections =
            InvoiceScanNavGraphDirections.Companion.actionGlobalErrorMessageDialogFragment2(errorMessage)
    }
}
