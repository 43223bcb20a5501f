/*
 * Shows a paged list of stock counts through an Epoxy controller fed from StockCountViewModel's
 * flows, and loads the next page when the list reaches its bottom. Creating a count and deleting
 * one both go through bottom sheets. For each, a fragment result listener is registered first and
 * the navigation happens after. A created count is added to the list and opened in the records
 * screen. A chosen delete option removes the count locally. Error events from the view model open
 * the shared error dialog.
 */
package com.briralia.vinify.ui.cellar.stockcount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.data.models.StockCount
import com.briralia.vinify.ui.cellar.stockcount.stock_count_options.StockCountOptionsBottomSheet
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.setOnSafeClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Lists the cellar's stock counts; a new count is started from CreateCellarCountBottomSheet and a
 * count opens StockCountRecordsFragment.
 */
@AndroidEntryPoint
class StockCountFragment : Hilt_StockCountFragment(R.layout.fragment_stock_count),
    StockCountModel.StockCountClickListener {

    private val viewModel: StockCountViewModel by viewModels()
    /**
     * Built with the fragment as its click listener and tied to the fragment instance, not its
     * view, so it outlives a view rebuild.
     */
    private val controller = StockCountController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = view.requireViewById<EpoxyRecyclerView>(R.id.stock_counts_list)
        list.setController(controller)
        // Reaching the bottom of the list asks the view model for the next page.
        list.addOnScrollToBottomListener { viewModel.loadNewStockCountPage() }

        view.requireViewById<View>(R.id.create_count_button).setOnSafeClickListener {
            // Registered before navigating, so the sheet's result is caught; registering again for
            // the same key replaces the earlier listener.
            setFragmentResultListener("create_cellar_count") { _, bundle ->
                val stockCount = bundle.getParcelable<StockCount>("stockCount") ?: return@setFragmentResultListener
                viewModel.addStockCount(stockCount)
                // Unlike a list item click, this opens the records screen with the extra flag set
                // to true.
                findNavController().navigate(
                    StockCountFragmentDirections.actionStockCountFragmentToStockCountRecordsFragment(stockCount, true)
                )
            }
            // Sends the first ten characters of each loaded count's date string, together with the
            // cellar id, so the sheet can mark days that already have a count.
            findNavController().navigate(
                StockCountFragmentDirections.actionStockCountFragmentToCreateCellarCountBottomSheet(
                    viewModel.stockCounts.value.map { it.date.take(10) }.toTypedArray(),
                    viewModel.cellarId
                )
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it returns
            // there.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.stockCounts.collectLatest { controller.stockCounts = it } }
                launch { viewModel.isLoading.collectLatest { controller.isLoading = it } }
                // This collection suspends, so it runs last, after both child collectors have been
                // launched.
                viewModel.stockCountEvents.collectLatest { event ->
                    when (event) {
                        is StockCountViewModel.StockCountEvents.ShowErrorMessageDialog -> findNavController().navigate(
                            StockCountFragmentDirections.actionGlobalErrorMessageDialogFragment(event.message)
                        )
                    }
                }
            }
        }
    }

    override fun onStockCountItemClick(stockCount: StockCount) {
        findNavController().navigate(
            StockCountFragmentDirections.actionStockCountFragmentToStockCountRecordsFragment(stockCount)
        )
    }

    override fun onStockCountOptionsClick(stockCount: StockCount) {
        // Re-registered on every options click, so the listener always captures the count whose
        // options were opened.
        setFragmentResultListener("stock_count_options") { _, bundle ->
            if (bundle.get("option") == StockCountOptionsBottomSheet.StockCountOption.DELETE) {
                viewModel.removeStockCountFromList(stockCount)
            }
        }
        findNavController().navigate(
            StockCountFragmentDirections.actionStockCountFragmentToStockCountOptionsBottomSheet(stockCount)
        )
    }
}
