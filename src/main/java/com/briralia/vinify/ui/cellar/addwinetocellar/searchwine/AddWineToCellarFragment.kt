/*
 * Searches wines page by page and shows the results through an Epoxy-style controller that also
 * offers a custom-wine entry. Each change of the search text starts a new search, and scrolling to
 * the bottom loads the next page for the same text. Picking a result or the custom entry opens the
 * create-cellar-wine sheet. Its "create_cellar_wine" result triggers a cellar refresh and, when
 * the arguments ask for it, leaves this screen.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.databinding.FragmentAddWineToCellarBinding
import com.briralia.vinify.ui.cellar.CellarViewModel
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Searches the catalogue for a wine to add to the cellar, or starts a custom wine; both open the
 * create-cellar-wine sheet, whose "create_cellar_wine" result refreshes the cellar.
 */
@AndroidEntryPoint
class AddWineToCellarFragment : Hilt_AddWineToCellarFragment(R.layout.fragment_add_wine_to_cellar),
    AddCustomWineModel.AddCustomWineModelClickListener,
    WineTextSearchItemModel.WineTextSearchItemClickListener {

    private val binding by viewBinding(FragmentAddWineToCellarBinding::bind)
    private val viewModel: AddWineToCellarViewModel by viewModels()
    private val cellarViewModel: CellarViewModel by activityViewModels()
    private val args: AddWineToCellarFragmentArgs by navArgs()
    /**
     * The fragment is passed twice, once as the custom-wine click listener and once as the
     * search-result click listener.
     */
    private val controller = AddWineToCellarController(this, this)
    /**
     * The latest search text, shared by paging, the empty-results check and the controller's
     * submitted query.
     */
    private var query = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.winesList.setController(controller)
        // Each page load uses the current text, so it continues the active search.
        binding.winesList.addOnScrollToBottomListener { viewModel.loadNewPage(query) }
        binding.cancelBtn.setOnSafeClickListener { findNavController().navigateUp() }
        binding.createCustomWineBtn.setOnSafeClickListener { onAddCustomWineClick() }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting only consumes the key; searching already happens on every text change.
            override fun onQueryTextSubmit(text: String?) = true

            override fun onQueryTextChange(text: String?): Boolean {
                query = text.orEmpty()
                viewModel.onSearchQueryChanged(query, args.lastAddedVinifyWineId)
                return true
            }
        })

        // The listener is registered in onViewCreated, so a result set by the sheet is delivered
        // once this screen is started again.
        setFragmentResultListener("create_cellar_wine") { _, _ ->
            cellarViewModel.refreshCellar()
            if (args.navigateBackAfterCreatingWine) findNavController().navigateUp()
        }

        // Starts with an empty-text search, so the list is filled before the user types.
        viewModel.onSearchQueryChanged("", args.lastAddedVinifyWineId)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each stream gets its own collector: the launched child watches events while the
                // wines collection below runs in the lifecycle block itself.
                launch {
                    // Every event from this stream, whatever its content, only shows the progress
                    // bar.
                    viewModel.addWinesToCellarEvents.collectLatest { binding.progressBar.show() }
                }
                viewModel.wines.collectLatest { resource ->
                    if (resource is Resource.Loading) {
                        binding.progressBar.show()
                        return@collectLatest
                    }
                    binding.progressBar.hide()
                    val wines = resource.data?.payload?.wines.orEmpty()
                    // "No results" appears only for a non-empty search with no wines; an empty
                    // search with no wines shows the list without it.
                    if (wines.isEmpty() && query.isNotEmpty()) binding.noResultsView.show() else binding.noResultsView.hide()
                    // The custom-wine entry is requested with every result set, including an empty
                    // one.
                    controller.submitWines(wines, showAddCustomWineItem = true, searchQuery = query)
                }
            }
        }
    }

    override fun onAddCustomWineClick() {
        findNavController().navigate(
            AddWineToCellarFragmentDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment()
        )
    }

    override fun onWineTextSearchItemClick(wine: Wine) {
        findNavController().navigate(
            AddWineToCellarFragmentDirections.actionGlobalCreateCellarWineMainBottomSheetDialogFragment(wine = wine)
        )
    }
}
