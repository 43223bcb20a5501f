/*
 * Shows the places from the shared places view model as clustered map markers, with a pager of
 * place cards. The map arrives asynchronously, so until onMapReady runs, the map, cluster manager
 * and renderer are null. In that time showPlaces only updates the pager and the view model's
 * marker list, and onMapReady then replays the current locations value. Tapping a marker records
 * it in the view model, focuses it in the renderer and scrolls the pager to its page. A searched
 * place emitted by the view model animates the camera there, while each new places list moves the
 * camera to its first entry.
 */
package com.briralia.vinify.ui.wineprofile.placesmap

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.maps.android.clustering.ClusterManager
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineClosestLocation
import com.briralia.vinify.databinding.FragmentPlacesMapBinding
import com.briralia.vinify.ui.wineprofile.placeslist.PlacesListAdapter
import com.briralia.vinify.ui.wineprofile.placeslist.PlacesListViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.RestaurantPredictionAdapter
import com.briralia.vinify.util.LocationUtil
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.openGoogleDirection
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The same places on a map, clustered, with a pager of the places under it; tapping a marker
 * shows its page, a searched place moves the map there.
 */
@AndroidEntryPoint
class PlacesMapFragment : Hilt_PlacesMapFragment(R.layout.fragment_places_map),
    PlacesListAdapter.PlacesListClickListener,
    RestaurantPredictionAdapter.OnRestaurantClickListener {

    /** A searched place the map centres on. */
    data class SelectedPlace(val latLng: LatLng, val name: String)

    @Inject
    lateinit var locationUtil: LocationUtil

    private val binding by viewBinding(FragmentPlacesMapBinding::bind)
    private val navArgs: PlacesMapFragmentArgs by navArgs()
    /**
     * Scoped to the places navigation graph, so this is the same instance the list screen used.
     */
    private val viewModel: PlacesListViewModel by hiltNavGraphViewModels(R.id.places_navigation)

    /**
     * Built with the adapter's default isViewPager value, unlike the list screen's rows.
     */
    private val pagerAdapter = PlacesListAdapter(this)
    private val predictionsAdapter = RestaurantPredictionAdapter(this)
    /**
     * These three stay null until the map is ready, and every use of them goes through a safe
     * call.
     */
    private var clusterManager: ClusterManager<WineClosestLocationMarker>? = null
    private var renderer: PlaceClusterRenderer? = null
    private var map: GoogleMap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Written again from this screen's own arguments, so opening the map directly still sets
        // the profile id.
        viewModel.mainProfileId = navArgs.mainProfileId
        with(binding) {
            wineName.text = navArgs.wineName
            imgBack.setOnSafeClickListener { findNavController().navigateUp() }
            placesViewPager.adapter = pagerAdapter
            searchResultsList.layoutManager = LinearLayoutManager(requireContext())
            searchResultsList.adapter = predictionsAdapter
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String) = false

                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.onQueryTextChanged(newText)
                    return true
                }
            })
        }
        (childFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment)?.getMapAsync(::onMapReady)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.locations.collect { showPlaces(it) } }
                launch {
                    viewModel.locationPredictions.collect {
                        binding.searchResultsList.visibility = if (it?.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                        predictionsAdapter.submitList(it?.data)
                    }
                }
                launch {
                    // A null place leaves the camera where it is. Otherwise the camera animates to
                    // the place at ZOOM.
                    viewModel.selectedPlace.collect { place ->
                        place?.let { map?.animateCamera(CameraUpdateFactory.newLatLngZoom(it.latLng, ZOOM)) }
                    }
                }
            }
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    private fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        clusterManager = ClusterManager<WineClosestLocationMarker>(requireContext(), googleMap).also { manager ->
            renderer = PlaceClusterRenderer(requireContext(), googleMap, manager)
            manager.renderer = renderer
            // Returning true consumes the tap, so the map's default marker handling does not run.
            manager.setOnClusterItemClickListener { marker -> onMarkerClick(marker); true }
            googleMap.setOnCameraIdleListener(manager)
            googleMap.setOnMarkerClickListener(manager)
        }
        // Draws whatever places arrived before the map was ready.
        showPlaces(viewModel.locations.value)
    }

    private fun onMarkerClick(marker: WineClosestLocationMarker) {
        viewModel.setCurrentClickedWineLocationMarker(marker)
        renderer?.focusedLocationId = marker.location.id
        // indexOfFirst gives -1 when the marker's place is not in the pager's current list, and
        // the pager then stays on its page.
        val page = pagerAdapter.currentList.indexOfFirst { it.id == marker.location.id }
        if (page >= 0) binding.placesViewPager.currentItem = page
    }

    private fun showPlaces(resource: Resource<*>?) {
        if (resource is Resource.Loading || resource == null) binding.progressBar.show() else binding.progressBar.hide()
        @Suppress("UNCHECKED_CAST")
        val places = (resource?.data as? Response<List<WineClosestLocation>>)?.payload.orEmpty()
        pagerAdapter.submitList(places)
        // The marker list lives in the view model and is rebuilt from scratch on each emission, so
        // repeated emissions never duplicate markers.
        viewModel.wineLocationMarkers.clear()
        viewModel.wineLocationMarkers.addAll(places.map { WineClosestLocationMarker(it) })
        // Skipped until the map is ready, and onMapReady calls showPlaces again to fill it.
        clusterManager?.run {
            clearItems()
            addItems(viewModel.wineLocationMarkers)
            cluster()
        }
        // The camera jumps to the first place without animation, and an empty list leaves it where
        // it is.
        places.firstOrNull()?.let { map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.lat, it.long), ZOOM)) }
    }

    override fun onDirectionsClick(latitude: Double, longitude: Double) {
        openGoogleDirection(toLocation = LatLng(latitude, longitude))
    }

    override fun onPlaceClick(location: WineClosestLocation) {
        findNavController().navigate(
            if (location.type == "STORE") MainNavGraphDirections.actionGlobalStoreProfileFragment(location.id)
            else MainNavGraphDirections.actionGlobalLocationProfileFragment(location.id)
        )
    }

    override fun onRestaurantClicked(prediction: AutocompletePrediction) {
        viewModel.onPlacePredictionClick(prediction)
    }

    override fun isBottomNavHidden() = true

    private companion object {
        /**
         * The zoom level shared by the jump to the first place and the animation to a searched
         * place.
         */
        const val ZOOM = 12f
    }
}
