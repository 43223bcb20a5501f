package com.briralia.vinify.ui.search

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.databinding.SearchResultFragmentBinding
import com.briralia.vinify.util.setupRecyclerView
import com.briralia.vinify.util.viewBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The older search's results, opened by the filter sheet's "Show results": the wines that
 * SearchViewModel.filteredWines fetches for the filters the sheet handed to the search screen (the
 * same activity-scoped SearchViewModel).
 */
class SearchResultFragment : Fragment(R.layout.search_result_fragment),
    FilterWineAdapter.OnWineItemClickedListener, FilterWineAdapter.OnBookmarkCheckBoxClickListener {

    private val binding by viewBinding(SearchResultFragmentBinding::bind)
    private val viewModel: SearchViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = FilterWineAdapter(this, this)
        binding.wineList.setupRecyclerView(adapter, orientation = RecyclerView.VERTICAL)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.filteredWines.collect() }
                viewModel.wines.collect { adapter.submitList(it) }
            }
        }
    }

    override fun onWineItemClick(wineItem: Wine) {
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://wine-profile?wineId=${wineItem.id}")).build()
        )
    }

    override fun onBookmarkCheckboxClick(position: Int, isChecked: Boolean, wineId: Int) {
        viewModel.onBookmarkClicked(position, isChecked, wineId)
    }
}
