/*
 * Lets the user browse a tree of cellar locations. The view model holds the visible level, the
 * chain of opened parents and a stream of one-off events. The fragment renders these into the
 * list, the path line and the progress bar. Taps on locations, back, select and create go to the
 * view model, whose events lead to error dialogs, navigation up, or the result for the caller.
 * Creating a location opens another screen, and its result decides whether the locations are
 * loaded again.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.R
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.databinding.FragmentSelectCellarLocationBinding
import com.briralia.vinify.ui.cellar.CreateRenameCellarLocationFragment
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Lets the user walk the cellar location tree and pick a location; the chosen path goes back to the
 * caller as the "selectLocation" fragment result under "locationPath".
 */
@AndroidEntryPoint
class SelectCellarLocationFragment :
    Hilt_SelectCellarLocationFragment(R.layout.fragment_select_cellar_location),
    SelectCellarLocationAdapter.SelectCellarLocationClickListener {

    private val binding by viewBinding(FragmentSelectCellarLocationBinding::bind)
    private val viewModel: SelectCellarLocationViewModel by viewModels()
    /**
     * One adapter per fragment instance, with the fragment as its click listener; it is attached
     * again to the list each time the view is created.
     */
    private val adapter = SelectCellarLocationAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.locationsList.adapter = adapter
        binding.locationsList.layoutManager = LinearLayoutManager(requireContext())

        binding.cancel.setOnSafeClickListener { findNavController().navigateUp() }
        binding.select.setOnSafeClickListener { viewModel.onSelectLocationClick() }
        binding.imagePreviousLocation.setOnSafeClickListener { viewModel.loadPreviousLocation() }

        // Locations are requested on every view creation, so a recreated view loads them afresh.
        viewModel.loadCellarLocations()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null list stands for "not loaded yet": the progress bar stays as it is and
                    // the list is emptied.
                    viewModel.cellarLocations.collectLatest { locations ->
                        if (locations != null) binding.progressBar.hide()
                        adapter.setLocations(locations.orEmpty())
                    }
                }
                launch {
                    // The chain of opened parents, from the top of the tree down, drives the path
                    // line above the list.
                    viewModel.parents.collectLatest { parents -> showPath(parents) }
                }
                // Collected directly rather than launched, so this collection keeps the lifecycle
                // block running alongside the two launched children.
                viewModel.selectCellarLocationEvents.collectLatest { event ->
                    when (event) {
                        SelectCellarLocationViewModel.SelectCellarLocationEvents.LocationsLoading ->
                            binding.progressBar.show()
                        is SelectCellarLocationViewModel.SelectCellarLocationEvents.LocationsError -> {
                            binding.progressBar.hide()
                            findNavController().navigate(
                                SelectCellarLocationFragmentDirections.actionGlobalErrorMessageDialogFragment(
                                    event.message ?: getString(R.string.error_loading_wine_cellar_location)
                                )
                            )
                        }
                        SelectCellarLocationViewModel.SelectCellarLocationEvents.NavigateBack ->
                            findNavController().navigateUp()
                        is SelectCellarLocationViewModel.SelectCellarLocationEvents.LocationSelected -> {
                            setFragmentResult(
                                "selectLocation",
                                bundleOf("locationPath" to ArrayList(event.locationPath))
                            )
                            // The result is set before navigating up, so the caller has it when it
                            // becomes active again.
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    private fun showPath(parents: List<WineCellarLocation>) {
        // At the top of the tree there is no parent, so the path line is hidden; for parents A
        // then B it reads "A / B".
        if (parents.isEmpty()) {
            binding.locationPathContainer.hide()
        } else {
            binding.locationPathContainer.show()
            binding.locationPath.text = parents.joinToString(" / ") { it.name }
        }
    }

    override fun onCellarLocationSelected(location: WineCellarLocation, position: Int) {
        // Only a leaf is a selection; opening a location with children clears the highlight
        adapter.setSelectedLocationPosition(if (location.children.isEmpty()) position else -1)
        // Every tap, on a leaf or on a location with children, goes to the view model, which
        // decides what happens next.
        viewModel.onLocationClick(location)
    }

    override fun onCreateNewCellarLocationClick() {
        // The listener is registered again on each tap, replacing any earlier one for the key, and
        // it reads the parent id put in the result.
        setFragmentResultListener("createCellarLocation") { _, bundle ->
            // -1 means the new-location screen was cancelled
            if (bundle.getInt("createdCellarLocationParentId") != -1) {
                viewModel.loadCellarLocations()
            }
        }
        findNavController().navigate(
            SelectCellarLocationFragmentDirections.actionSelectCellarLocationFragmentToCreateRenameCellarLocationFragment(
                createRenameAction = CreateRenameCellarLocationFragment.CreateRenameActions.CREATE,
                parentId = viewModel.parents.value.lastOrNull { it.children.isNotEmpty() }?.id ?: -1
            )
        )
    }
}
