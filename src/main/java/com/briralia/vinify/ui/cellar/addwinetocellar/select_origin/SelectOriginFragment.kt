/*
 * Shows a searchable list of wine origins and hands the one the user taps back to the previous
 * screen. Each change to the search text goes to the view model, whose origins stream carries
 * Resource states. The fragment collects that stream while the view is at least started and sends
 * each state to a handler. Those handlers update the progress bar and the adapter, or open an
 * error dialog. A tap posts the origin as a fragment result and pops this screen.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_origin

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.R
import com.briralia.vinify.data.models.OriginDropdown
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.databinding.FragmentSelectOriginBinding
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineViewModel
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectOriginFragment : Fragment(R.layout.fragment_select_origin), SelectOriginAdapter.OriginClickListener {

    private lateinit var selectOriginAdapter: SelectOriginAdapter
    private val binding by viewBinding(FragmentSelectOriginBinding::bind)

    /**
     * Scoped to this screen's own back stack entry: it is reached from both the create and the
     * edit graph, and the choice goes back as a fragment result.
     */
    internal val viewModel: CreateCellarWineViewModel by hiltNavGraphViewModels(R.id.selectOriginFragment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectOriginAdapter = SelectOriginAdapter(this@SelectOriginFragment)
        binding.originList.run {
            adapter = selectOriginAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing extra, because the list is already filtered on every
            // keystroke.
            override fun onQueryTextSubmit(query: String?) = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // Cleared or null text is sent as an empty query, so the view model always
                // receives a non-null string.
                viewModel.originQueryChanged(newText ?: "")
                return true
            }

        })

        setupToolbarWithNavigation()

        // Called on each view creation, before the collector below starts.
        viewModel.fetchAllCountriesAndRegions()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns;
            // collectLatest cancels handling of an older emission once a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.origins.collectLatest { result ->
                        when(result) {
                            // A null value means no request has produced a state yet, so the UI is
                            // left as it is.
                            null -> Unit
                            is Resource.Error -> onOriginDropdownError(result.message ?: "Unknown error appeared.")
                            is Resource.Loading -> onOriginDropDownLoading()
                            is Resource.Success -> onOriginDropDownSuccess(result.data)
                        }
                    }
                }
            }
        }
    }

    internal fun onOriginDropDownSuccess(response: Response<List<OriginDropdown>>?) {
        binding.progressBar.hide()
        response?.payload?.let {
            selectOriginAdapter.submitList(it)
            // Jumps back to the top so a freshly filtered list is not shown from the middle.
            binding.originList.scrollToPosition(0)
        }
    }

    internal fun onOriginDropDownLoading() {
        binding.progressBar.show()
        // Empties the list while loading so old results do not sit beside the spinner.
        selectOriginAdapter.submitList(listOf())
    }

    internal fun onOriginDropdownError(message: String) {
        binding.progressBar.hide()
        val direction =
            SelectOriginFragmentDirections.actionGlobalErrorMessageDialogFragment(message)
        findNavController().navigate(direction)
    }

    override fun onOriginClick(origin: OriginDropdown?) {
        // The listener on the previous screen must read the same request key and "origin" bundle
        // key; a null origin is stored as null.
        setFragmentResult("selectOrigin", bundleOf("origin" to origin))
        findNavController().navigateUp()
    }

    private fun setupToolbarWithNavigation() = binding.toolbar.run {
        // The icon and tint below are set after this call so they replace whatever setup applied.
        setupWithNavController(findNavController())
        navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_arrow_back)
        this.setNavigationIconTint(ContextCompat.getColor(requireContext(), R.color.main_text_color))
        title = this@SelectOriginFragment.requireContext().getString(R.string.origin)
    }
}
