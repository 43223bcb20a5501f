/*
 * Turns taps on scanned-wine list rows into view-model calls or navigation. Both edit actions
 * register a fragment result listener before navigating, so that when the destination screen
 * returns a CreateCellarWineRequest under "wine", it is wrapped with the row's id as a
 * ScannedWineChange.Wine and handed to viewModel.onWineChange. Quantity edits go to the view model
 * directly, with no navigation.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models.InvoiceScannedWineClickListener

class InvoiceScannedWinesListClickHandler(
    private val fragment: Fragment,
    private val viewModel: InvoiceScannedWinesViewModel
) : InvoiceScannedWineClickListener {

    override fun onImportClick(id: Int) {
        viewModel.onImportWineClick(id)
    }

    override fun onEditMatchClick(id: Int) {
        // The name is read before navigating because it becomes a navigation argument of the
        // edit-match screen.
        val wineName = viewModel.getWineName(id)
        // The listener must be set before navigate so the result is caught, and it captures this
        // row's id; a new registration for "edit_match" replaces the previous one, so only the
        // last tapped row receives the result. A bundle without a CreateCellarWineRequest under
        // "wine" changes nothing.
        fragment.setFragmentResultListener("edit_match") { _, bundle ->
            val wine = bundle.get("wine") as? CreateCellarWineRequest
            wine?.let {
                ScannedWineChangeService.ScannedWineChange.Wine(id, wine).also {
                    viewModel.onWineChange(it)
                }
            }
        }
        fragment.findNavController()
            .navigate(
                directions = InvoiceScannedWinesFragmentDirections
                    .actionInvoiceScannedWinesFragmentToEditMatchFragment(wineName = wineName)
            )
    }

    override fun onEditDetailsClick(id: Int) {
        navigateToCreateCellarWine(currentWineId = id)
    }

    /**
     * Sends the final count as is, unlike onChangeQuantityClick, which only passes the direction
     * and leaves the arithmetic to the view model.
     */
    override fun onQuantityChanged(wineId: Int, count: Int) {
        ScannedWineChangeService.ScannedWineChange.Quantity(wineId, count).also {
            viewModel.onWineChange(it)
        }
    }

    override fun onChangeQuantityClick(wineId: Int, isAdded: Boolean) {
        viewModel.onChangeQuantityClick(wineId, isAdded)
    }

    /**
     * Opens the create-cellar-wine sheet in edit mode (createCellarWine = false), prefilled with
     * the row's current request, which is null when getScannedWine finds no row.
     */
    private fun navigateToCreateCellarWine(currentWineId: Int) {
        setCreateCellarWineListener(currentWineId)

        fragment.findNavController().navigate(
            InvoiceScannedWinesFragmentDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
                wine = null,
                wineCellarWine = null,
                createCellarWine = false,
                createWineRequest = viewModel.getScannedWine(currentWineId)?.wine
            )
        )
    }

    private fun setCreateCellarWineListener(currentWineId: Int) {
        fragment.setFragmentResultListener(
            requestKey = "edit_wine_details"
        ) { _, bundle ->
            val wine = bundle.get("wine") as? CreateCellarWineRequest

            wine?.let {
                ScannedWineChangeService.ScannedWineChange.Wine(currentWineId, it).also {
                    viewModel.onWineChange(it)
                }
            }
        }
    }
}
