/*
 * Shows a screen where the user searches for a wine to replace a scanned invoice line, with the
 * search prefilled from the scanned name. Typed text goes both to the list controller and to the
 * view model. The view model's loading, wine and event flows are collected back into the UI while
 * the view is started. Picking a search result, or creating a custom wine in a bottom sheet, hands
 * a CreateCellarWineRequest back under the "edit_match" result key and navigates up. The toolbar
 * is bound to the nav controller, and its icon, title and tint are reapplied on each destination
 * change until the view is destroyed.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.edit_match

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.getCreateCellarWineRequest
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.databinding.FragmentEditMatchBinding
import com.briralia.vinify.ui.cellar.addwinetocellar.searchwine.AddCustomWineModel
import com.briralia.vinify.ui.cellar.addwinetocellar.searchwine.WineTextSearchItemModel
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditMatchFragment :
    Hilt_EditMatchFragment(R.layout.fragment_edit_match),
    WineTextSearchItemModel.WineTextSearchItemClickListener,
    AddCustomWineModel.AddCustomWineModelClickListener,
    NavController.OnDestinationChangedListener {

    private val binding: FragmentEditMatchBinding by viewBinding { FragmentEditMatchBinding.bind(it) }
    private val viewModel: EditMatchViewModel by viewModels()
    private val args: EditMatchFragmentArgs by navArgs()

    // State
    private var controller: EditMatchController? = null

    // Lifecycle Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // The controller must exist before setupUiAndListeners, so that the query listener and the
        // initial query already have a controller to update.
        setupListAndController()
        setupUiAndListeners()

        // repeatOnLifecycle cancels these collectors when the view drops below STARTED and
        // relaunches them on start. Each collector needs its own launch because collectLatest
        // suspends indefinitely and would block the ones after it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.isLoading.collectLatest { isLoading ->
                        binding.progressBar.isVisible = isLoading
                    }
                }

                launch {
                    viewModel.wines.collectLatest { wines ->
                        controller?.wines = wines
                    }
                }

                launch {
                    viewModel.events.collectLatest { event ->
                        onNewEvent(event = event)
                    }
                }
            }
        }

    }

    private fun setupUiAndListeners() {
        // The label shows the scan string followed by ": ".
        binding.scanLabel.text = "${getString(R.string.scan)}: "
        binding.scannedWineName.text = args.wineName

        // Clears the text without submitting it; the change listener then sends "" to both the
        // controller and the view model.
        binding.cancelButton.setOnSafeClickListener {
            binding.winesSearchView.setQuery("", false)
        }

        // This runs before the listener below is attached, so this first text does not pass
        // through onQueryTextChange; the controller receives the same text directly in
        // setupListAndController.
        binding.winesSearchView.setQuery(args.wineName, true)

        binding.winesSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning true marks a submit as handled, so search is driven only by text
                // changes.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text becomes "", so the controller and the view model always receive a
                // non-null string.
                val text = newText.orEmpty()
                controller?.searchQuery = text
                viewModel.queryChanged(text)
                return true
            }
        })
    }

    private fun setupListAndController() {
        val controller = EditMatchController(
            wineTextSearchItemClickListener = this,
            addCustomWineClickListener = this
        )
        this.controller = controller
        binding.winesList.setController(controller)
        controller.searchQuery = args.wineName
    }

    // Text Search Listener
    override fun onWineTextSearchItemClick(wine: Wine) {
        // The previous screen receives the request built from the chosen wine under key
        // "edit_match", bundle entry "wine", after navigateUp.
        setFragmentResult(
            "edit_match",
            bundleOf("wine" to wine.getCreateCellarWineRequest())
        )
        findNavController().navigateUp()
    }

    // Add Custom Wine Listener
    override fun onAddCustomWineClick() {
        navigateToCreateCellarWine()
    }

    private fun navigateToCreateCellarWine() {
        // The listener is registered just before navigating so the bottom sheet's
        // "edit_wine_details" result reaches this fragment. Registering again replaces the earlier
        // listener for that key.
        setCreateCellarWineListener()

        val action = EditMatchFragmentDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment2(
            null,
            null,
            false,
            null
        )
        findNavController().navigate(action)
    }

    private fun setCreateCellarWineListener() {
        setFragmentResultListener("edit_wine_details") { _, bundle ->

            val wine = bundle.get("wine") as? CreateCellarWineRequest ?: return@setFragmentResultListener

            // The request is forwarded unchanged with the same key and entry as a search pick, so
            // the caller handles both paths alike.
            setFragmentResult(
                "edit_match",
                bundleOf("wine" to wine)
            )
            findNavController().navigateUp()
        }
    }

    // Events handling
    private fun onNewEvent(event: EditMatchViewModel.EditMatchEvents) {
        when (event) {
            is EditMatchViewModel.EditMatchEvents.ShowErrorMessage -> {
                Unit
            }
        }
    }

    private fun setupToolbar() {
        val navController = findNavController()
        // Built from the whole graph, so only the graph's start destination counts as top level.
        // The fallback returns false, leaving an unresolved up action unhandled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // setupWithNavController applies its own icon and title, so these are set afterwards. They
        // are also repeated in onDestinationChanged, because this listener is added after the
        // toolbar's own listener and therefore runs after it.
        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_arrow_back)
        binding.toolbar.title = getString(R.string.edit_match)
        binding.toolbar.setNavigationIconTint(ContextCompat.getColor(
            requireContext(),
            R.color.main_text_color
        ))

        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestroyView() {
        // Pairs with the listener added in setupToolbar, so the nav controller stops calling into
        // a fragment whose view is gone.
        findNavController().removeOnDestinationChangedListener(this)
        super.onDestroyView()
    }

    override fun isBottomNavHidden() = true

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A destination change may still arrive when there is no view; touching the binding then
        // would fail.
        if (view == null) return

        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_arrow_back)
        binding.toolbar.title = getString(R.string.edit_match)
        binding.toolbar.setNavigationIconTint(ContextCompat.getColor(
            requireContext(),
            R.color.main_text_color
        ))
    }
}
