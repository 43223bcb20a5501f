/*
 * Shows the wines read from a scanned invoice in a list and lets the user add them to the cellar
 * or discard them. The view model is shared across the invoice scan nav graph, so its state lives
 * beyond this screen within that graph. While the view is at least STARTED, the view model's flows
 * push wines, header info, the mismatched-only flag and button counts into the list controller and
 * button. One-off events from the view model become navigation or dialogs. Vintage edits go out
 * under the fragment result key "set_vintage" and come back to the view model as a change object.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FragmentInvoiceScannedWinesBinding
import com.briralia.vinify.databinding.InvoiceScannedWinesAddedSuccessDialogBinding
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWinesViewModel.ScannedWinesWineListEvents
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.epoxy_models.InvoiceScannedWinesSortClickListener
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InvoiceScannedWinesFragment :
    Hilt_InvoiceScannedWinesFragment(R.layout.fragment_invoice_scanned_wines),
    InvoiceScannedWinesSortClickListener {

    private val binding by viewBinding(FragmentInvoiceScannedWinesBinding::bind)
    /**
     * Scoped to the invoice scan nav graph, so fragments in that graph asking for this view model
     * get the same instance.
     */
    private val viewModel by hiltNavGraphViewModels<InvoiceScannedWinesViewModel>(R.id.invoice_scan_nav_graph)
    /**
     * Set in setupControllerAndRecView; the collectors use safe calls, so they skip updates while
     * it is null.
     */
    private var controller: InvoiceScannedWinesController? = null
    private lateinit var invoiceScannedWinesListClickHandler: InvoiceScannedWinesListClickHandler

    override fun isBottomNavHidden() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be built before setupControllerAndRecView, because the controller constructor reads
        // this lateinit field and would throw if it were unset.
        invoiceScannedWinesListClickHandler = InvoiceScannedWinesListClickHandler(this, viewModel)
        setupControllerAndRecView()
        setupClicks()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and restarted when it
            // returns. Each flow has its own launch, so one collector never waits on another.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.wines.collectLatest { wines ->
                        controller?.wines = wines
                    }
                }
                launch {
                    viewModel.headerInfo.collectLatest { info ->
                        controller?.headerInfo = info
                    }
                }
                launch {
                    viewModel.buttonData.collectLatest { buttonData ->
                        setButtonData(buttonData)
                    }
                }
                launch {
                    viewModel.mismatchedOnly.collectLatest { bool ->
                        controller?.mismatchedOnly = bool
                    }
                }
                launch {
                    viewModel.wineListEvents.collectLatest { event ->
                        onWineListEvent(event)
                    }
                }
            }
        }
    }

    private fun setButtonData(buttonData: ScannedWinesConfirmButtonData) {
        // The plural form is picked by total, and addCount and total then fill the text, e.g.
        // adding 3 of 5 wines uses the form for 5.
        binding.button.text = binding.button.resources.getQuantityString(
            R.plurals.add_count_of_count_wines_to_cellar,
            buttonData.total,
            buttonData.addCount,
            buttonData.total
        )
    }

    private fun onWineListEvent(event: ScannedWinesWineListEvents) {
        when (event) {
            is ScannedWinesWineListEvents.NavigateToSetVintage -> navigateToSetVintage(event.wineId)
            is ScannedWinesWineListEvents.ShowErrorMessage -> showErrorMessageDialog(event.message)
            is ScannedWinesWineListEvents.ShowSuccessDialog -> showSuccessDialog(event.addedCount, event.bottleCount)
        }
    }

    private fun showSuccessDialog(addedCount: Int, bottleCount: Int) {
        val builder = AlertDialog.Builder(requireContext(), R.style.DialogCustomTheme)
        val dialogBinding = InvoiceScannedWinesAddedSuccessDialogBinding.inflate(layoutInflater, null, false)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        dialog.show()
        dialogBinding.desc.text = resources.getQuantityString(
            R.plurals.n_wines_and_n_bottles_have_been_added_to_your_cellar,
            addedCount,
            addedCount,
            bottleCount
        )
        // Runs in the view lifecycle scope, so if the view is destroyed within the 1.5 second
        // delay, the hide and the navigation up are cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1500L)
            dialog.hide()
            findNavController().navigateUp()
        }
    }

    private fun showErrorMessageDialog(message: String?) {
        // A null message falls back to the generic error text.
        val errorMessage = message ?: getString(R.string.general_error_message)
        val action =
            InvoiceScannedWinesFragmentDirections.actionGlobalErrorMessageDialogFragment2(errorMessage)
        findNavController().navigate(action)
    }

    private fun navigateToSetVintage(wineId: Int) {
        // Registered before navigating so the bottom sheet's result arrives here. A new
        // registration for the same key replaces the old one, so the wineId of the latest call is
        // used.
        setFragmentResultListener("set_vintage") { _, bundle ->
            val vintage = bundle.getString("vintage")?.toIntOrNull() ?: return@setFragmentResultListener
            val vintageChange = ScannedWineChangeService.ScannedWineChange.Vintage(wineId, vintage)
            viewModel.onWineChange(vintageChange)
        }
        val action =
            InvoiceScannedWinesFragmentDirections.actionInvoiceScannedWinesFragmentToSetVintageBottomSheetFragment()
        findNavController().navigate(action)
    }

    private fun setupClicks() {
        // Discard only leaves the screen and does not call the view model.
        binding.discardButton.setOnSafeClickListener { findNavController().navigateUp() }
        binding.button.setOnSafeClickListener { viewModel.onAddWinesButtonClick() }
    }

    private fun setupControllerAndRecView() {
        controller = InvoiceScannedWinesController(
            invoiceScannedWinesListClickHandler,
            this
        )
        binding.winesRecView.setController(controller!!)
    }

    /**
     * Called from the list, since the controller receives this fragment as its sort click
     * listener.
     */
    override fun onMismatchedOnlySwitchClick() {
        viewModel.onMismatchedOnlyClick()
    }

}
