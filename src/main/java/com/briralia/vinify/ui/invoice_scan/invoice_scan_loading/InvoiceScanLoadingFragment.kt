/*
 * Waiting screen of the invoice scan flow that turns loading events into navigation. The view
 * model is scoped to the invoice scan navigation graph, so the screens of that graph share one
 * instance. Each event leads either to the scanned wines screen or to an error dialog, through the
 * generated directions class.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scan_loading

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.R
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWinesViewModel
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWinesViewModel.ScannedWinesLoadingEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InvoiceScanLoadingFragment : Hilt_InvoiceScanLoadingFragment(R.layout.fragment_invoice_scan_loading) {

    /**
     * ViewModel instance:
     * InvoiceScannedWinesViewModel
     */
    private val viewModel: InvoiceScannedWinesViewModel by hiltNavGraphViewModels(R.id.invoice_scan_nav_graph)

    override fun isBottomNavHidden() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED: it is cancelled when the
            // view stops and restarted when it starts again, so navigation is never tried from a
            // stopped screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the handling of an event that is still running when the
                // next one arrives.
                viewModel.loadingEvents.collectLatest {
                    when (it) {
                        ScannedWinesLoadingEvents.NavigateToScannedWinesFragment -> navigateToScannedWines()
                        is ScannedWinesLoadingEvents.ShowErrorMessage -> showErrorMessageDialog(it.message)
                    }
                }
            }
        }
    }

    /**
     * Method for navigation to the error message dialog.
     *
     * @param errorMessage: [String], falls back to the general error message when null
     */
    private fun showErrorMessageDialog(errorMessage: String?) {
        // A null message, for example, shows R.string.general_error_message instead.
        val message = errorMessage ?: getString(R.string.general_error_message)

        // This is a global action of the invoice scan graph, so it does not need an action of this
        // screen's own.
        findNavController().navigate(
            InvoiceScanLoadingFragmentDirections
                .actionGlobalErrorMessageDialogFragment2(message)
        )
    }

    /**
     * Method for navigation to scanned wines fragment.
     */
    private fun navigateToScannedWines() =
        findNavController().navigate(
            InvoiceScanLoadingFragmentDirections
                .actionInvoiceScanLoadingFragmentToInvoiceScannedWinesFragment()
        )
}
