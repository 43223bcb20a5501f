/*
 * Supplies NavDirections for the scan options sheet. The two local actions carry only an action id
 * and no arguments. The three global actions pass straight through to NavigationScanDirections, so
 * callers can reach them from this one type. The private constructor means that only the companion
 * functions are used.
 */
package com.briralia.vinify.ui.barcodescan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralia.vinify.NavigationScanDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest

class ScanOptionsBottomSheetDirections private constructor() {
  companion object {
    fun actionScanOptionsBottomSheetToInvoiceSourceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanOptionsBottomSheet_to_invoiceSourceFragment)

    fun actionScanOptionsBottomSheetToScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanOptionsBottomSheet_to_scanFragment)

    /**
     * Passes through with no arguments.
     */
    fun actionGlobalInvoiceSourceFragment(): NavDirections = NavigationScanDirections.actionGlobalInvoiceSourceFragment()

    /**
     * Forwards all five values unchanged and in the same order. Three of them are nullable, and
     * newBottlesCount is 0 when the caller leaves it out.
     */
    fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
            wine: Wine?,
            wineCellarWine: WinesCellarWinesList.WineCellarWine?,
            createCellarWine: Boolean,
            createWineRequest: CreateCellarWineRequest?,
            newBottlesCount: Int = 0,
    ): NavDirections =
        NavigationScanDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(wine,
                wineCellarWine, createCellarWine, createWineRequest, newBottlesCount)

    /**
     * Passes errorMessage through as the only argument.
     */
    fun actionGlobalErrorMessageDialogFragment2(errorMessage: String): NavDirections =
        NavigationScanDirections.actionGlobalErrorMessageDialogFragment2(errorMessage)
  }
}
