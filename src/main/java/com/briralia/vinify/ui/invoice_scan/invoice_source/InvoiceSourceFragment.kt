/*
 * Lists invoice sources and turns a tap on one into a scan, first by showing a bottom sheet of
 * scan options and then by opening the camera or a file picker. The choice comes back as a
 * fragment result under "invoice_scan_option", is mapped to an InvoiceScanOption, and the picked
 * file goes to a view model shared across the invoice scan nav graph before the loading screen
 * opens. The toolbar title and back icon are set in setupToolbar and set again on every
 * destination change. The destination listener is added in setupToolbar and removed in
 * onDestroyView.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_source

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.core.presentation.image_opener.ImageOpener
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FragmentInvoiceSourceBinding
import com.briralia.vinify.ui.file_opener.FileOpener
import com.briralia.vinify.ui.invoice_scan.invoice_image_scan_options.InvoiceScanOptionsBottomSheet.InvoiceScanOption
import com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.InvoiceScannedWinesViewModel
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InvoiceSourceFragment :
    Hilt_InvoiceSourceFragment(R.layout.fragment_invoice_source),
    InvoiceSourceAdapter.InvoiceSourceListClickListener,
    NavController.OnDestinationChangedListener {
    private val binding by viewBinding(FragmentInvoiceSourceBinding::bind)
    private val viewModel: InvoiceSourceViewModel by viewModels()
    /**
     * Scoped to invoice_scan_nav_graph rather than to this fragment, so other destinations in that
     * graph get this same instance and the file handed over in onInvoiceScanned.
     */
    private val scannedWinesViewModel: InvoiceScannedWinesViewModel by hiltNavGraphViewModels(
        R.id.invoice_scan_nav_graph
    )

    private lateinit var imageOpener: ImageOpener
    private lateinit var fileOpener: FileOpener

    private lateinit var invoiceSourceAdapter: InvoiceSourceAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageOpener = ImageOpener(this)
        fileOpener = FileOpener(this)

        setupToolbar()
        setupInvoiceSourcesRecyclerView()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so the
            // adapter gets lists only while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.invoiceSources.collectLatest(::onNewInvoiceSources)
                }
            }
        }
    }

    private fun onNewInvoiceSources(invoiceSources: List<InvoiceSource>) {
        invoiceSourceAdapter.submitList(invoiceSources)
    }

    private fun setupInvoiceSourcesRecyclerView() {
        binding.invoiceSourcesRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
                // Must be assigned before the collector in onViewCreated starts, because
                // onNewInvoiceSources uses this lateinit field; onViewCreated calls this setup
                // before launching.
                invoiceSourceAdapter = InvoiceSourceAdapter(clickListener = this@InvoiceSourceFragment)
            adapter = invoiceSourceAdapter
        }
    }

    override fun onInvoiceSourceItemClick(item: InvoiceSource) {
        // Registered again on each tap, replacing the earlier listener for the same key, so the
        // result is paired with the item tapped last. A bundle with no "option" or an unknown
        // value is ignored.
        setFragmentResultListener("invoice_scan_option") { _, bundle ->
            val selectedOptionValue = bundle.getString("option") ?: return@setFragmentResultListener
            val selectedOption = InvoiceScanOption.fromValue(selectedOptionValue) ?: return@setFragmentResultListener

            onOptionSelected(selectedOption, item)
        }

        // Navigation runs 100 ms after the tap on the main thread, by which time the result
        // listener above is in place.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(100)
            findNavController().navigate(
                InvoiceSourceFragmentDirections.actionInvoiceSourceFragmentToInvoiceScanOptionsBottomSheet(item)
            )
        }
    }

    private fun onOptionSelected(option: InvoiceScanOption, source: InvoiceSource) {
        when (option) {
            InvoiceScanOption.CAMERA -> {
                imageOpener.openCamera { file -> onInvoiceScanned(file, source.source, isImageSource = true) }
            }

            InvoiceScanOption.FILES -> {
                // Only this one source id limits the picker to PDFs. Every other source passes
                // null as the type.
                val type = if (source.source == "vectura-pdf") "application/pdf" else null
                fileOpener.openFile(fileType = type) { file -> onInvoiceScanned(file, source.source, isImageSource = false) }
            }
        }
    }

    private fun onInvoiceScanned(file: File, source: String, isImageSource: Boolean) {
        // The file is handed over before navigating, so the loading screen's shared view model
        // already holds it.
        scannedWinesViewModel.onInvoiceScanned(file, source, isImageSource)

        findNavController().navigate(
            InvoiceSourceFragmentDirections.actionInvoiceSourceFragmentToInvoiceScanLoadingFragment()
        )
    }

    private fun setupToolbar() {
        val controller = findNavController()
        // The graph's start destination is top-level. A navigate-up with nowhere to go just
        // reports false.
        val appBarConfiguration = AppBarConfiguration.Builder(controller.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbar.apply {
            // setupWithNavController also drives the title and navigation icon, so both are set
            // here and again in onDestinationChanged.
            setupWithNavController(controller, appBarConfiguration)
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_event_back, null)
            title = getString(R.string.invoice_source)
        }

        controller.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A destination change may still arrive when there is no view; touching binding then would
        // fail.
        if (view == null) return

        binding.toolbar.apply {
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_event_back, null)
            title = getString(R.string.invoice_source)
        }
    }

    override fun onDestroyView() {
        // Removed before super so no later destination change reaches this fragment once its view
        // is gone.
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroyView()
    }

    override fun isBottomNavHidden() = true
}
