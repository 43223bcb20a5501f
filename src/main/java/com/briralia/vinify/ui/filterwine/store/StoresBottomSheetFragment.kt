/*
 * Shows a searchable list of stores in a bottom sheet and keeps the chosen stores in step with the
 * wine filter screen. On view creation it seeds StoreViewModel with the "storeId" choice already
 * held by FilterViewModel, then asks LocationUtil for a location and fetches stores with a LatLng,
 * or null when none is available. Search text and adapter clicks go to StoreViewModel. Its store
 * list and event flows, collected while the view is started, drive the progress bar, the adapter,
 * error dialogs, login navigation and the write-back of the selection to FilterViewModel.
 */
package com.briralia.vinify.ui.filterwine.store

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.databinding.StoresBottomSheetBinding
import com.briralia.vinify.ui.filterwine.FilterViewModel
import com.briralia.vinify.util.LocationUtil
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.plusAssign
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class StoresBottomSheetFragment : Hilt_StoresBottomSheetFragment(R.layout.stores_bottom_sheet),
    StoreAdapter.OnStoreItemClick {

    /**
     * Hilt fills this before onViewCreated, and both the permission callback and permissionSetup
     * depend on it.
     */
    @Inject
    lateinit var locationUtil: LocationUtil
    private val binding by viewBinding(StoresBottomSheetBinding::bind)
    private val viewModel by viewModels<StoreViewModel>()
    // Shared with the filter screen two levels up in the fragment hierarchy
    private val filterViewModel by viewModels<FilterViewModel>({ requireParentFragment().requireParentFragment() })
    /**
     * Registered as a field because result launchers must be registered before the fragment is
     * created. The grant map is handed to LocationUtil, and a missing location still triggers a
     * fetch, only without coordinates.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        locationUtil.setLocationListener(requireActivity(), permissions.toMutableMap()) { location ->
            viewModel.fetchStoreData(if (location != null) LatLng(location.latitude, location.longitude) else null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val storeAdapter = StoreAdapter(this@StoresBottomSheetFragment)
        // If the filter screen has no "storeId" entry, or it is not a MutableListFilterChoice, the
        // view model starts from an empty selection; otherwise an earlier selection carries over
        // into this sheet.
        viewModel.setSelectedStores(
            filterViewModel.selectedFilters.value?.get("storeId") as? FilterChoice.MutableListFilterChoice
                ?: FilterChoice.MutableListFilterChoice(mutableListOf())
        )

        // This callback maps a location to a fetch in the same way as the launcher's callback
        // above.
        locationUtil.permissionSetup(requireActivity(), permissionLauncher) { location ->
            viewModel.fetchStoreData(if (location != null) LatLng(location.latitude, location.longitude) else null)
        }

        binding.apply {
            recList.apply {
                adapter = storeAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting adds nothing, since every text change already updates the query.
                override fun onQueryTextSubmit(query: String?) = true
                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null text is sent as an empty query so the view model always receives a
                    // string.
                    viewModel.queryChanged(newText ?: "")
                    return true
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restarted when
            // it returns, so views are not touched while stopped. collectLatest also drops
            // unfinished handling of an older value when a newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.stores.collectLatest {
                        // Any emitted list, including an empty one, ends the loading state.
                        binding.progressBar.hide()
                        storeAdapter.submitList(it)
                    }
                }

                launch {
                    viewModel.storeEvents.collectLatest { event ->
                        when (event) {
                            is StoreViewModel.StoreEvents.ShowErrorMessageDialog -> {
                                binding.progressBar.hide()
                                // Rebinding shows the favourite boxes as saved again after a failed change.
                                storeAdapter.notifyDataSetChanged()
                                showErrorMessageDialog(event.message)
                            }

                            StoreViewModel.StoreEvents.ShowLoading -> binding.progressBar.show()
                            StoreViewModel.StoreEvents.NavigateToLogin -> filterViewModel.navigateToLogin()
                            is StoreViewModel.StoreEvents.SetNewStoreFilters -> filterViewModel.selectedFilters +=
                                "storeId" to event.selectedStores
                        }
                    }
                }
            }
        }
    }

    private fun showErrorMessageDialog(errorMessage: String) {
        val toErrorMessageDialog =
            StoresBottomSheetFragmentDirections.actionGlobalErrorMessageDialogFragment(
                errorMessage
            )
        // Uses a global action, so the dialog is reachable from this sheet's destination.
        findNavController().navigate(toErrorMessageDialog)
    }

    /**
     * Adapter callbacks only forward to the view model; their outcomes come back through the flows
     * collected above.
     */
    override fun onStoreCheckboxClick(isChecked: Boolean, storeItem: Filter.Store) {
        viewModel.storeCheckboxChecked(isChecked, storeItem)
    }

    override fun onFavoriteCheckboxClick(isChecked: Boolean, storeItem: Filter.Store) {
        viewModel.onFavourStoreClick(isChecked, storeItem)
    }
}
