package com.briralia.vinify.ui.filterwine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.R
import com.briralia.vinify.databinding.MainBottomSheetFragmentBinding
import com.briralia.vinify.util.fullHeight
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The filter sheet: its own nav host shows the filter list and each filter's choices, all sharing
 * this sheet's FilterViewModel. "Show results" hands the chosen filters back as the fragment
 * result "winesFilters" (and opens the search results when shouldNavigateToSearchResults is set).
 */
@AndroidEntryPoint
class MainBottomSheetFragment : Hilt_MainBottomSheetFragment() {

    private val binding by viewBinding(MainBottomSheetFragmentBinding::bind)

    private val viewModel by viewModels<FilterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.main_bottom_sheet_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fullHeight(binding.root)

        binding.topAppBar.setNavigationOnClickListener {
            val filterNavController = binding.navHostFragmentFilter.getFragment<NavHostFragment>().navController
            if (!filterNavController.navigateUp()) dismiss()
        }

        binding.clearAllButton.setOnClickListener {
            viewModel.selectedFilters.value = mutableMapOf()
        }

        binding.showResultsButton.setOnClickListener {
            setFragmentResult("winesFilters", bundleOf("filters" to viewModel.selectedFilters.value.orEmpty()))
            findNavController().run {
                navigateUp()
                // The search screen asks for its results screen, which lists the wines of these filters.
                if (requireArguments().getBoolean("shouldNavigateToSearchResults")) navigate(R.id.searchResultFragment)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filterEvents.collect { event ->
                    when (event) {
                        FilterViewModel.FilterEvents.NavigateToLogin ->
                            findNavController().navigate(MainBottomSheetFragmentDirections.actionGlobalAuthNavGraph())
                    }
                }
            }
        }
    }
}
