/*
 * Lets the user type a wine name, sends each change of text to the view model, and shows the
 * returned wines as a list. Each text change clears the adapter and goes to the view model.
 * Results come back as a Resource stream, collected while the view is at least started, which
 * toggles the progress bar, sends errors to a dialog and fills the adapter on success. The wines
 * field keeps the latest successful list, so a click that carries only an id can be matched back
 * to its full wine to build a tasting-note deep link.
 */
package com.briralia.vinify.ui.search

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.R
import com.briralia.vinify.data.FilterQuery
import com.briralia.vinify.data.models.SearchResultItem
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.databinding.FragmentSearchWinesBinding
import com.briralia.vinify.ui.guide.Guide
import com.briralia.vinify.ui.search.searchwineadapters.SearchAdapter
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchWinesFragment : Hilt_SearchWinesFragment(R.layout.fragment_search_wines), SearchAdapter.OnSearchItemClickListener {

    private val binding by viewBinding(FragmentSearchWinesBinding::bind)

    private val viewModel: SearchWinesViewModel by viewModels()

    private lateinit var searchAdapter: SearchAdapter

    /**
     * Replaced on each successful result. onWineItemClick looks clicked ids up here, not in the
     * adapter.
     */
    private var wines: List<Wine> = listOf()

    override fun isBottomNavHidden(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Built here rather than at declaration because it needs this fragment as its click
        // listener.
        searchAdapter = SearchAdapter(this, true)

        binding.run {

            winesList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = searchAdapter
            }

            cancelButton.setOnSafeClickListener {
                // Clearing the query this way also fires onQueryTextChange with empty text, so the
                // list is emptied and the view model receives "".
                winesSearchView.setQuery("", false)
            }

            winesSearchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Not used
                        return true
                    }

                    override fun onQueryTextChange(query: String?): Boolean {
                        // A null query is treated as empty text.
                        val queryText = query ?: ""
                        searchAdapter.run {
                            searchQueryText = queryText
                            // Emptying the list before new results arrive keeps rows from the
                            // previous query from showing under the new text.
                            submitList(null)
                        }
                        viewModel.queryChanged(queryText)
                        return true
                    }
                },
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns. collectLatest abandons handling of an older emission once a newer one
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.searchResults.collectLatest { searchResults ->
                    when (searchResults) {
                        is Resource.Error ->
                            handleError(message = searchResults.message ?: "Unknown error appeared")
                        is Resource.Loading -> handleLoading()
                        is Resource.Success ->
                            handleSuccess(wineList = searchResults.data?.payload)
                    }
                }
            }
        }
    }

    private fun handleError(message: String) {
        binding.progressBar.hide()
        showErrorMessageDialog(message)
    }

    private fun showErrorMessageDialog(message: String) {
        val action =
            SearchWinesFragmentDirections.actionGlobalErrorMessageDialogFragment(
                message
            )
        findNavController().navigate(action)
    }

    private fun handleLoading() {
        binding.progressBar.show()
    }

    /**
     * A Success whose data or payload is null only hides the progress bar. The list and wines stay
     * as they were.
     */
    private fun handleSuccess(wineList: WineList?) {
        binding.progressBar.hide()
        wineList?.let { wineData ->
            wines = wineData.wines
            // Every wine becomes a result row typed "wine" with no filters or event info. For
            // example, id 7 named "Rioja" becomes a row with id 7 and label "Rioja".
            val result = mutableListOf<SearchResultItem>()
            for (wine in wines) {
                result.add(
                    SearchResultItem(
                        id = wine.id,
                        label = wine.name,
                        type = "wine",
                        imageUrl = wine.imageUrl,
                        filters = null,
                        eventInfo = null,
                    ),
                )
            }
            searchAdapter.submitList(result)
        }
    }

    private fun setupToolbar() {
        val navController = findNavController()
        // If navigating up finds no destination, the fallback returns false, so the up action is
        // reported as not handled.
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    return@setFallbackOnNavigateUpListener false
                }
                .build()

        binding.toolbar.apply {
            setupWithNavController(navController, appBarConfiguration)
            navigationIcon = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_event_back,
                null,
            )
            // Set after setupWithNavController so this title replaces the destination label that
            // the setup applies.
            title = requireContext().getString(R.string.leave_tasting_note)
        }
    }

    /**
     * These callbacks stay empty because this screen only builds wine rows.
     */
    override fun onSearchItemClick(queryString: FilterQuery, guide: Guide?) {
        // Not used
    }

    override fun onUserClick(userId: Int) {
        // Not used
    }

    override fun onEventClick(eventId: Int) {
        // Not used
    }

    override fun onLocationClick(locationId: Int) {
        // Not used
    }

    override fun onWineItemClick(wineId: Int) {
        // A clicked id not found in wines is ignored.
        val wine = wines.find { it.id == wineId } ?: return
        val vintage = wine.vintage.vintage
        val wineMainProfileId = wine.id
        // The name is percent-encoded so spaces or "&" cannot break the query string. For example,
        // "Rosé & Co" becomes "Ros%C3%A9%20%26%20Co". The id and vintage are inserted unencoded.
        val wineName = Uri.encode(wine.name)
        val request = NavDeepLinkRequest.Builder
            .fromUri(Uri.parse("vinify-app://tasting-note?wineMainProfileId=$wineMainProfileId&vintage=$vintage&wineName=$wineName"))
            .build()
        // Navigates to whichever destination in the graph declares a deep link matching this URI.
        findNavController().navigate(request)
    }
}
