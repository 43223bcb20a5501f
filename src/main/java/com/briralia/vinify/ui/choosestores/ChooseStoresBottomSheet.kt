/*
 * Shows a bottom sheet where the user picks stores, split into a favorites section and a
 * by-distance section, with the data coming from ChooseStoresViewModel. When the view is created,
 * it gives the view model an address-to-coordinates lookup through LocationUtil. It also starts
 * location permission handling, so the user's position (or null) reaches the view model, and sends
 * search text to the view model as it changes. While the view is at least STARTED, two collectors
 * run: one draws each emitted store list, and the other handles one-off events such as the error
 * dialog, login navigation and the loading spinner. Row taps open the store profile, and favorite
 * checkbox taps go back to the view model.
 */
package com.briralia.vinify.ui.choosestores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.briralia.vinify.databinding.ChooseStoreBottomSheetFragmentBinding
import com.briralia.vinify.util.LocationUtil
import com.briralia.vinify.util.fullHeight
import com.briralia.vinify.util.dp
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseStoresBottomSheet : Hilt_ChooseStoresBottomSheet(), ChooseStoreAdapter.ChooseStoreClickListener {

    @Inject
    lateinit var locationUtil: LocationUtil

    private val viewModel: ChooseStoresViewModel by viewModels()
    private val binding: ChooseStoreBottomSheetFragmentBinding by viewBinding(ChooseStoreBottomSheetFragmentBinding::bind)

    private var storeAdapter: ChooseStoreAdapter? = null
    /**
     * Adapter row types: two section headers and one row per store.
     */
    sealed class ChooseStoreItemType {
        object FavoriteLabel: ChooseStoreItemType()
        object ByDistanceLabel: ChooseStoreItemType()
        data class Store(val store: ChooseStoresViewModel.StoreWithDistance): ChooseStoreItemType()
    }

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment reaches STARTED. If no permission in the result map was granted, the view model
     * gets a null location; otherwise the full grant map goes to the location listener.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            when {
                // True only when every requested permission was denied, so a coarse grant with a
                // fine denial still starts the listener.
                !it.containsValue(true) -> {
                    viewModel.onUserLocation(null)
                }
                else -> {
                    locationUtil.setLocationListener(requireActivity(), it.toMutableMap()) { location ->
                        val locationLatLng =
                            location?.let { location -> LatLng(location.latitude, location.longitude) }
                        viewModel.onUserLocation(locationLatLng)
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.choose_store_bottom_sheet_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fullHeight(binding.root, 16.dp)

        setupToolbar()

        // Reassigned on every view creation; the lambda reads the injected locationUtil each time
        // the view model calls it.
        viewModel.addressToLatLng = { address ->
            locationUtil.getLocationFromAddress(address)
        }

        locationUtil.permissionSetup(requireActivity(), permissionLauncher) { location ->
           val locationLatLng =
               location?.let { location -> LatLng(location.latitude, location.longitude) }
            viewModel.onUserLocation(locationLatLng)
        }

        // Kept in a field, so a rebuilt view reuses the same adapter instance instead of creating
        // a new one.
        if (storeAdapter == null) {
            storeAdapter = ChooseStoreAdapter(storeClickListener = this)
        }
        binding.apply {
            stores.adapter = storeAdapter
            stores.layoutManager = LinearLayoutManager(requireContext())

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting does nothing extra, because filtering already happens on each text
                // change.
                override fun onQueryTextSubmit(query: String?): Boolean = true

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null query is sent as an empty string, so clearing the search field clears
                    // the filter.
                    viewModel.onQueryTextChanged(newText.orEmpty())
                    return true
                }


            })
        }




        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view drops below STARTED and restart when it
            // returns. collectLatest drops unfinished work for an older value when a newer one
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.stores.collectLatest { stores ->
                        binding.progressBar.hide()
                        addStoresToList(stores)
                    }
                }
                launch {
                    viewModel.chooseStoresEvents.collectLatest { event ->
                        when (event) {
                            is ChooseStoresViewModel.ChooseStoresEvents.ShowErrorMessageDialog -> showErrorMessageDialog(event.message)
                            ChooseStoresViewModel.ChooseStoresEvents.OpenLoginScreen -> navigateToLogin()
                            ChooseStoresViewModel.ChooseStoresEvents.ShowLoading -> binding.progressBar.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds sections and keeps the incoming order within each one. For example, [A(fav), B, C]
     * becomes [FavoriteLabel, A, ByDistanceLabel, B, C]. A section with no stores gets no header,
     * so an empty input gives an empty list.
     */
    private fun addStoresToList(list: List<ChooseStoresViewModel.StoreWithDistance>) {
        val storeList = mutableListOf<ChooseStoreItemType>()

        val favoriteStores = list.filter { it.store.isFavorite }.map { ChooseStoreItemType.Store(it) }
        if (favoriteStores.isNotEmpty()) {
            storeList.add(ChooseStoreItemType.FavoriteLabel)
            storeList.addAll(favoriteStores)
        }


        val byDistanceStores = list.filter { !it.store.isFavorite }.map { ChooseStoreItemType.Store(it) }
        if (byDistanceStores.isNotEmpty()) {
            storeList.add(ChooseStoreItemType.ByDistanceLabel)
            storeList.addAll(byDistanceStores)
        }

        storeAdapter?.submitList(storeList)

        // Waits 100 ms so the adapter can apply the new list before the view scrolls back to the
        // top.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            binding.stores.scrollToPosition(0)
        }

    }

    private fun showErrorMessageDialog(message: String) {
        // Hides the spinner first, since a ShowLoading event may have shown it before the error.
        binding.progressBar.hide()
        findNavController().navigate(
            ChooseStoresBottomSheetDirections.actionGlobalErrorMessageDialogFragment(
                message
            )
        )
    }

    private fun setupToolbar() {
        binding.toolbar.setTitle(getString(R.string.choose_stores))
    }

    private fun navigateToLogin() {
        findNavController().navigate(ChooseStoresBottomSheetDirections.actionGlobalAuthGraph())
    }

    override fun onStoreClick(store: ChooseStoresViewModel.StoreWithDistance) {
        // Only the store's id is passed on to the profile screen.
        findNavController().navigate(ChooseStoresBottomSheetDirections.actionGlobalStoreProfileFragment(store.store.id))
    }

    override fun onFavoriteCheckboxClick(isChecked: Boolean, store: ChooseStoresViewModel.StoreWithDistance) {
        viewModel.onFavoriteCheckBoxClick(store, isChecked)
    }
}
