/*
 * Shows the ViewModel's stores as a sectioned list and as clustered map markers. In picker mode it
 * also searches places and saves or clears a location. Location fixes arrive from the permission
 * launcher or from permissionSetup and pass through onLocation to updateDistanceList, which writes
 * distances into the stores and rebuilds the list. Every rebuild, whether it comes from a fix, a
 * store change or a favourite toggle, also refreshes the markers. The markers stay empty until
 * onMapReady creates the cluster manager.
 */
package com.briralia.vinify.ui.findstore

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.maps.android.clustering.ClusterManager
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.databinding.FindStoreFragmentBinding
import com.briralia.vinify.util.LocationUtil
import com.briralia.vinify.util.distanceInKm
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.openStoreGoogleDirection
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The stores on a map and in a list, nearest first. viewType 1 browses them, 2 picks favourite
 * stores (opening on storePreselectionId), 3 sets or removes the user's own location, searched
 * with Places.
 */
@AndroidEntryPoint
class FindStoreFragment : Hilt_FindStoreFragment(R.layout.find_store_fragment),
    FindStoreAdapter.StoreClickListener,
    PlacePredictionAdapter.OnPlaceClickListener,
    OnMapReadyCallback {

    /**
     * Filled during onAttach by the Hilt base, so it can be used from onViewCreated onward.
     */
    @Inject
    lateinit var locationUtil: LocationUtil

    private val binding by viewBinding(FindStoreFragmentBinding::bind)
    private val args: FindStoreFragmentArgs by navArgs()
    internal val storeViewModel: StoreViewModel by viewModels()

    /**
     * The latest non-null fix. It stays null until a fix arrives; while null, the my-location
     * action only shows a toast and directions receive null.
     */
    internal var currentLocation: Location? = null
    private var map: GoogleMap? = null
    private var clusterManager: ClusterManager<StoreMarker>? = null
    private val storeAdapter = FindStoreAdapter(this)
    private val predictionAdapter = PlacePredictionAdapter(this)
    /**
     * Holds a picked place's address (or name), or the current fix as "lat, long" text. It is the
     * value the set-location button sends, and query text equal to it does not start a new search.
     */
    private var pickedLocation: String? = null
    /**
     * Limits the details card for storePreselectionId to one automatic opening, on the first list
     * rebuild that contains that store.
     */
    private var preselectionShown = false

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.containsValue(true)) {
                locationUtil.setLocationListener(requireActivity(), permissions) { onLocation(it) }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isLocationPicker = args.viewType == VIEW_TYPE_SET_LOCATION

        with(binding) {
            topAppBar.title = getString(if (isLocationPicker) R.string.set_location_label else R.string.stores_near_you)
            topAppBar.setNavigationIcon(R.drawable.ic_toolbar_arrow_back)
            topAppBar.setNavigationOnClickListener { findNavController().popBackStack() }
            wineAvailable.text = getString(if (isLocationPicker) R.string.set_location_info else R.string.store_favourite_desc_label)
            storesList.adapter = storeAdapter
            storesList.layoutManager = LinearLayoutManager(requireContext())
            searchList.adapter = predictionAdapter
            searchList.layoutManager = LinearLayoutManager(requireContext())
            // The picker shows the search box and hides the store list. The other view types hide
            // the search and pick-location parts.
            if (isLocationPicker) {
                storesList.hide()
                searchHolder.show()
                searchView.queryHint = getString(R.string.search_adress_or_store)
            } else {
                pickLocationHolder.hide()
                searchHolder.hide()
                searchList.hide()
            }
            // The set and remove buttons stay hidden until a place is picked or a saved location
            // is shown.
            setLocationButton.hide()
            removeLocationButton.hide()
            storeDetailsHolder.hide()
            storeDetailsCloseButton.setOnSafeClickListener { storeDetailsHolder.hide() }
            setLocationButton.setOnSafeClickListener { storeViewModel.onSetNewLocation(pickedLocation) }
            removeLocationButton.setOnSafeClickListener { storeViewModel.onRemoveLocation() }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?) = true

                override fun onQueryTextChange(newText: String?): Boolean {
                    // setQuery in onPlaceClicked still fires this listener, so text equal to
                    // pickedLocation is skipped to avoid searching again for the place just
                    // chosen. Blank text never searches.
                    if (!newText.isNullOrBlank() && newText != pickedLocation) storeViewModel.onSearchQueryChanged(newText)
                    return true
                }
            })
        }

        (childFragmentManager.findFragmentById(binding.mapFragment.id) as? SupportMapFragment)?.getMapAsync(this)
        locationUtil.permissionSetup(requireActivity(), permissionLauncher) { onLocation(it) }

        // The emitted value is ignored, because submitFilteredStores reads the current list from
        // the ViewModel itself.
        storeViewModel.stores.observe(viewLifecycleOwner) { submitFilteredStores() }
        storeViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PlacesSearchEventFound -> {
                    binding.searchList.show()
                    predictionAdapter.submitList(event.places)
                }
                is PlacesSearchEventError -> Toast.makeText(requireContext(), event.exception.message, Toast.LENGTH_LONG).show()
                PlacesSearchEventLoading -> Unit
            }
        }
        viewLifecycleOwner.lifecycleScope.observeStoreState(this)
    }

    private fun onLocation(location: Location?) {
        location ?: return
        currentLocation = location
        updateDistanceList(location)
    }

    /** Lists the favourite stores first, then the rest nearest first. */
    internal fun submitFilteredStores() {
        // Example: store 1 at 2.0 km, store 2 at 0.5 km and store 3 at 1.0 km, with favourites
        // [3], give the label Favourites, then store 3, then the label Closest, then stores 2 and
        // 1. A section with no stores gets no label, and isFavorite comes only from
        // currentFavouriteIdList.
        val favouriteIds = storeViewModel.currentFavouriteIdList.orEmpty()
        val stores = storeViewModel.stores.value?.data?.payload.orEmpty()
            .map { it.copy(isFavorite = it.id in favouriteIds) }
            .sortedBy { it.distance }
        val (favourites, others) = stores.partition { it.isFavorite }
        val items = mutableListOf<StoreItemType>()
        if (favourites.isNotEmpty()) {
            items += StoreItemType.LabelType(getString(R.string.favourites))
            items += favourites.map { StoreItemType.StoreType(it) }
        }
        if (others.isNotEmpty()) {
            items += StoreItemType.LabelType(getString(R.string.closest_to_you))
            items += others.map { StoreItemType.StoreType(it) }
        }
        storeAdapter.submitList(items)
        // Once the preselected store appears, its details open and the flag stops later rebuilds
        // from reopening them.
        if (!preselectionShown) stores.find { it.id == args.storePreselectionId }?.let { preselectionShown = true; showStoreDetails(it) }
        updateFavouriteMarkers()
    }

    internal fun updateDistanceList(location: Location) {
        val here = LatLng(location.latitude, location.longitude)
        // Writes distance into the ViewModel's own store objects, so later copies carry it. A
        // store missing lat or long keeps its old distance.
        storeViewModel.stores.value?.data?.payload?.forEach { store ->
            val lat = store.lat
            val long = store.long
            if (lat != null && long != null) store.distance = distanceInKm(here, LatLng(lat, long))
        }
        submitFilteredStores()
    }

    internal fun updateFavouriteMarkers() {
        val clusterManager = clusterManager ?: return
        // All items are cleared and re-added so that changed favourite flags reach the markers.
        // Stores without coordinates are left off the map.
        clusterManager.clearItems()
        clusterManager.addItems(
            storeViewModel.stores.value?.data?.payload.orEmpty()
                .filter { it.lat != null && it.long != null }
                .map { StoreMarker(it.copy(isFavorite = it.id in storeViewModel.currentFavouriteIdList.orEmpty())) }
        )
        clusterManager.cluster()
    }

    internal fun showRemoveCurrentLocationIfNeeded(location: String?) {
        // Acts only in the location picker and only for a non-blank saved location, which goes
        // into the search box without being submitted.
        if (args.viewType == VIEW_TYPE_SET_LOCATION && !location.isNullOrBlank()) {
            binding.removeLocationButton.text = getString(R.string.remove_location_label)
            binding.removeLocationButton.show()
            binding.searchView.setQuery(location, false)
        }
    }

    internal fun hideRemoveCurrentLocationIfNeeded() {
        binding.removeLocationButton.hide()
        binding.searchView.setQuery("", false)
    }

    private fun showStoreDetails(store: Store) = with(binding.storeDetails) {
        binding.storeDetailsHolder.show()
        storeName.text = store.name
        storeAddress.text = listOfNotNull(store.street, store.postalCode, store.city).joinToString(", ")
        // Shows one decimal in the default locale, so 1.26 becomes "1.3 km". A distance of 0 or
        // less leaves the field empty.
        storeDistance.text = if (store.distance > 0) String.format("%.1f km", store.distance) else ""
        storeOpen.text = getString(if (store.isOpen) R.string.open_label else R.string.close_label)
        storeOpenTime.text = listOfNotNull(store.openingTime, store.closingTime).joinToString(" - ")
        stockCount.text = if (store.stock > 0) getString(R.string.pcs, store.stock) else ""
        storeFavoriteCheckbox.isChecked = store.isFavorite
        // Listeners are set again each time the card shows, so they act on the store shown last.
        storeFavoriteCheckbox.setOnClickListener { onFavoriteCheckboxClick(storeFavoriteCheckbox.isChecked, store) }
        directionButton.setOnSafeClickListener { openStoreGoogleDirection(store, currentLocation) }
        storeDetailsCardView.setOnSafeClickListener {
            findNavController().navigate(FindStoreFragmentDirections.actionGlobalStoreProfileFragment(store.id))
        }
    }

    override fun onStoreClick(store: Store) = showStoreDetails(store)

    override fun onFavoriteCheckboxClick(isChecked: Boolean, store: Store) {
        storeViewModel.checkIfLoggedIn { isLoggedIn ->
            if (!isLoggedIn) {
                // A logged-out user goes to the auth graph, and the favourites list is left
                // unchanged.
                findNavController().navigate(FindStoreFragmentDirections.actionGlobalAuthGraph())
                return@checkIfLoggedIn
            }
            val favourites = storeViewModel.currentFavouriteIdList.orEmpty().toMutableList()
            // Works on a copy of the list. A removal drops one occurrence of the id.
            if (isChecked) favourites += store.id else favourites -= store.id
            // The local list is set before the rebuild, so the list and the markers show the
            // change without waiting on onUpdateFavourite.
            storeViewModel.currentFavouriteIdList = favourites
            storeViewModel.onUpdateFavourite(favourites)
            submitFilteredStores()
        }
    }

    override fun onPlaceClicked(data: AutocompletePrediction) {
        storeViewModel.fetchPlaceById(data.placeId) { place ->
            pickedLocation = place.address ?: place.name
            binding.searchView.setQuery(pickedLocation, false)
            binding.searchList.hide()
            binding.setLocationButton.text = getString(R.string.set_location_label)
            binding.setLocationButton.show()
        }
    }

    override fun onMyLocationClick() {
        val location = currentLocation ?: run {
            Toast.makeText(requireContext(), R.string.cannot_get_your_location, Toast.LENGTH_LONG).show()
            return
        }
        // Sends the location as text, for example "52.5, 13.4", straight away rather than through
        // the set-location button.
        pickedLocation = "${location.latitude}, ${location.longitude}"
        storeViewModel.onSetNewLocation(pickedLocation)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        storeViewModel.setMapReady()
        clusterManager = ClusterManager<StoreMarker>(requireContext(), googleMap).also {
            // The cluster manager re-clusters when the camera settles and receives marker clicks,
            // which it passes to the cluster item listener.
            googleMap.setOnCameraIdleListener(it)
            googleMap.setOnMarkerClickListener(it)
            it.setOnClusterItemClickListener { marker ->
                showStoreDetails(marker.store)
                // Returning true marks the click as handled, so the map skips its default marker
                // behaviour.
                true
            }
        }
        updateFavouriteMarkers()
    }

    override fun isBottomNavHidden() = true

    private companion object {
        const val VIEW_TYPE_SET_LOCATION = 3
    }
}
