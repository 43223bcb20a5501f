/*
 * Lists the navigation actions reachable from the scan options sheet, and each one passes its
 * arguments straight to InvoiceScanNavGraphDirections and returns its result unchanged. The
 * private constructor means the companion functions are the only way in, and the NavDirections
 * they return are meant to be handed to a NavController.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_image_scan_options

import androidx.navigation.NavDirections
import com.briralia.vinify.InvoiceScanNavGraphDirections
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest

class InvoiceScanOptionsBottomSheetDirections private constructor() {
    companion object {
        fun actionGlobalInvoiceSourceFragment(): NavDirections =
            InvoiceScanNavGraphDirections.actionGlobalInvoiceSourceFragment()

        /**
         * newBottlesCount defaults to 0, so callers that are not adding bottles can leave it out.
         * The three nullable arguments are passed on as given, nulls included.
         */
        fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
            wine: Wine?,
            wineCellarWine: WinesCellarWinesList.WineCellarWine?,
            createCellarWine: Boolean,
            createWineRequest: CreateCellarWineRequest?,
            newBottlesCount: Int = 0
        ): NavDirections =
            InvoiceScanNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
                wine,
                wineCellarWine,
                createCellarWine,
                createWineRequest,
                newBottlesCount
            )

        /**
         * Builds the action that opens the error dialog, carrying the message text to show.
         */
        fun actionGlobalErrorMessageDialogFragment2(errorMessage: String): NavDirections =
            InvoiceScanNavGraphDirections.actionGlobalErrorMessageDialogFragment2(errorMessage)
    }
}
