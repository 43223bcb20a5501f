/*
 * Offers the scan fragment's navigation actions by passing each one straight to
 * NavigationScanDirections, which returns the NavDirections. The private constructor leaves only
 * the companion functions usable.
 */
package com.briralia.vinify.ui.barcodescan

import androidx.navigation.NavDirections
import com.briralia.vinify.NavigationScanDirections
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest

class BarCodeScanFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalInvoiceSourceFragment(): NavDirections =
        NavigationScanDirections.actionGlobalInvoiceSourceFragment()

    /**
     * Every argument is passed through unchanged; newBottlesCount is 0 when the caller omits it.
     */
    public fun actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
      wine: Wine?,
      wineCellarWine: WinesCellarWinesList.WineCellarWine?,
      createCellarWine: Boolean,
      createWineRequest: CreateCellarWineRequest?,
      newBottlesCount: Int = 0,
    ): NavDirections =
        NavigationScanDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(wine,
        wineCellarWine, createCellarWine, createWineRequest, newBottlesCount)

    /**
     * The error text goes into the returned directions as the dialog's argument.
     */
    public fun actionGlobalErrorMessageDialogFragment2(errorMessage: String):
        NavDirections = NavigationScanDirections.actionGlobalErrorMessageDialogFragment2(errorMessage)
  }
}
