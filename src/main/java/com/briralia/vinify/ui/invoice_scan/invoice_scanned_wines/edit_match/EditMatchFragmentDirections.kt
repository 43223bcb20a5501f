/*
 * Lists the navigation actions available from the edit-match screen. Each one passes its arguments
 * unchanged to the action of the same name on InvoiceScanNavGraphDirections. The private
 * constructor means callers use only the companion functions.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.edit_match

import androidx.navigation.NavDirections
import com.briralia.vinify.InvoiceScanNavGraphDirections
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest

class EditMatchFragmentDirections private constructor() {

    companion object {

        fun actionGlobalInvoiceSourceFragment(): NavDirections =
            InvoiceScanNavGraphDirections.actionGlobalInvoiceSourceFragment()

        /**
         * newBottlesCount defaults to 0, so callers may omit it. The wine, the cellar wine and the
         * request may each be null and are passed through as given.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
            wine: Wine?, wineCellarWine: WinesCellarWinesList.WineCellarWine?,
            createCellarWine: Boolean,
            createWineRequest: CreateCellarWineRequest?,
            newBottlesCount: Int = 0
        ): NavDirections =
            InvoiceScanNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
                wine,
                wineCellarWine, createCellarWine, createWineRequest, newBottlesCount
            )

        /**
         * The message string is forwarded as is, with no check for empty text.
         */
        fun actionGlobalErrorMessageDialogFragment2(
            errorMessage: String
        ): NavDirections =
            InvoiceScanNavGraphDirections.actionGlobalErrorMessageDialogFragment2(errorMessage)
    }
}
