/*
 * Navigation directions for the set-vintage sheet. Each function only forwards to the matching
 * global action in InvoiceScanNavGraphDirections. The private constructor leaves the companion
 * object as the only way to reach these actions.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.set_vintage

import androidx.navigation.NavDirections
import com.briralia.vinify.InvoiceScanNavGraphDirections
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest

public class SetVintageBottomSheetFragmentDirections private constructor() {
    public companion object {
        public fun actionGlobalInvoiceSourceFragment(): NavDirections =
            InvoiceScanNavGraphDirections.actionGlobalInvoiceSourceFragment()

        /**
         * Arguments pass through in the same order. wine, wineCellarWine and createWineRequest may
         * be null, and newBottlesCount defaults to 0 when it is left out.
         */
        public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
            wine: Wine?,
            wineCellarWine: WinesCellarWinesList.WineCellarWine?,
            createCellarWine: Boolean,
            createWineRequest: CreateCellarWineRequest?,
            newBottlesCount: Int = 0
        ): NavDirections =
            InvoiceScanNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
                wine, wineCellarWine, createCellarWine, createWineRequest,
                newBottlesCount)

        /**
         * Takes the message text that the error dialog action carries.
         */
        public fun actionGlobalErrorMessageDialogFragment2(errorMessage: String): NavDirections =
            InvoiceScanNavGraphDirections.actionGlobalErrorMessageDialogFragment2(errorMessage)
    }
}
