/*
 * Builds the navigation targets used by the invoice scan loading screen. One action leads from
 * this screen to the scanned wines screen. The other three pass their arguments unchanged to the
 * graph-wide directions of the invoice scan graph. The private constructor leaves the companion
 * functions as the only entry points, and each returns a NavDirections value for
 * NavController.navigate.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scan_loading

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.vinify.InvoiceScanNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest

class InvoiceScanLoadingFragmentDirections private constructor() {
  companion object {
    /**
     * Creating directions does not navigate by itself, so a result that is never used is flagged.
     */
    @CheckResult
    fun actionInvoiceScanLoadingFragmentToInvoiceScannedWinesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_invoiceScanLoadingFragment_to_invoiceScannedWinesFragment)

    @CheckResult
    fun actionGlobalInvoiceSourceFragment(): NavDirections =
        InvoiceScanNavGraphDirections.actionGlobalInvoiceSourceFragment()

    /**
     * newBottlesCount is 0 unless a caller passes another count.
     */
    @CheckResult
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(wine: Wine,
        wineCellarWine: WinesCellarWinesList.WineCellarWine, createCellarWine: Boolean,
        createWineRequest: CreateCellarWineRequest, newBottlesCount: Int = 0): NavDirections =
        InvoiceScanNavGraphDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(wine,
            wineCellarWine, createCellarWine, createWineRequest, newBottlesCount)

    @CheckResult
    fun actionGlobalErrorMessageDialogFragment2(errorMessage: String): NavDirections =
        InvoiceScanNavGraphDirections.actionGlobalErrorMessageDialogFragment2(errorMessage)
  }
}
