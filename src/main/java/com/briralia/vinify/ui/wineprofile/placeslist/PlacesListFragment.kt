/*
 * Runs the list half of the places screens against a view model scoped to the places navigation
 * graph, which the map screen shares. The nav arguments supply the profile id and the wine name,
 * and device locations from LocationUtil reach the view model as a LatLng or as null. Typing in
 * the search box asks the view model for place predictions. Tapping a prediction sends it back,
 * and the resulting event writes the place name into the box. Filter-selection events carry
 * vintages or volumes and open a bottom sheet, and the name it returns under "selectFilter" is
 * turned back into a DropdownFilter. The places, filters and predictions are collected only while
 * the view is started.
 */
package com.briralia.vinify.ui.wineprofile.placeslist

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.WineClosestLocation
import com.briralia.vinify.databinding.FragmentPlacesListBinding
import com.briralia.vinify.ui.common.BaseFragment
import com.briralia.vinify.ui.locationprofile.FiltersDropdownAdapter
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
 * Where to buy or drink a wine, as a list: stores and restaurants holding it, nearest first once the
 * device's position is known; a place search moves the centre, the dropdowns filter, the map icon
 * switches to the map.
 */
@AndroidEntryPoint
class PlacesListFragment : Hilt_PlacesListFragment(R.layout.fragment_places_list),
    PlacesListAdapter.PlacesListClickListener,
    RestaurantPredictionAdapter.OnRestaurantClickListener,
    FiltersDropdownAdapter.FilterClickListener {

    /**
     * Set by injection in the Hilt base onAttach, before onViewCreated uses it.
     */
    @Inject
    lateinit var locationUtil: LocationUtil

    private val binding by viewBinding(FragmentPlacesListBinding::bind)
    private val navArgs: PlacesListFragmentArgs by navArgs()

    /** Shared with the map, which shows the same places and filters. */
    private val viewModel: PlacesListViewModel by hiltNavGraphViewModels(R.id.places_navigation)

    /**
     * The adapters belong to the fragment instance rather than the view. The list adapter is built
     * with isViewPager = false, unlike the map's pager.
     */
    private val placesAdapter = PlacesListAdapter(this, isViewPager = false)
    private val predictionsAdapter = RestaurantPredictionAdapter(this)
    /**
     * Starts empty, and the filters flow fills it.
     */
    private val filtersAdapter = FiltersDropdownAdapter(emptyList(), this)

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The map of granted permissions goes to LocationUtil, and each
     * location it reports reaches the view model as a LatLng, or as null when absent.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        locationUtil.setLocationListener(requireActivity(), permissions) { location ->
            viewModel.onNewLocation(location?.let { LatLng(it.latitude, it.longitude) })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any collection starts. The map screen writes the same field from its own
        // arguments.
        viewModel.mainProfileId = navArgs.mainProfileId
        with(binding) {
            wineName.text = navArgs.wineName
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            placesList.layoutManager = LinearLayoutManager(requireContext())
            placesList.adapter = placesAdapter
            searchResultsList.layoutManager = LinearLayoutManager(requireContext())
            searchResultsList.adapter = predictionsAdapter
            filtersDropdownList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            filtersDropdownList.adapter = filtersAdapter
            // The map receives the same id and name, and because the view model is shared, its
            // places and filters carry over.
            mapIcon.setOnSafeClickListener {
                findNavController().navigate(
                    PlacesListFragmentDirections.actionPlacesListFragmentToPlacesMapFragment(
                        navArgs.mainProfileId, navArgs.wineName
                    )
                )
            }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting is left to the default handling, while every text change, including
                // an empty one, goes to the view model.
                override fun onQueryTextSubmit(query: String) = false

                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.onQueryTextChanged(newText)
                    return true
                }
            })
        }

        // Without a position (no permission, no fix) the places come unsorted.
        viewModel.onNewLocation(null)
        // Uses the same conversion as the launcher callback, so both paths deliver either a LatLng
        // or null.
        locationUtil.permissionSetup(requireActivity(), permissionLauncher) { location ->
            viewModel.onNewLocation(location?.let { LatLng(it.latitude, it.longitude) })
        }

        // A result without a "filter" string is ignored and leaves the filters unchanged.
        setFragmentResultListener("selectFilter") { _, bundle ->
            val name = bundle.getString("filter") ?: return@setFragmentResultListener
            // The type is read back from the name's suffix. onEvent offers volumes as "$it L", so
            // "0.75 L" becomes VOLUME, while a vintage such as "2015" becomes VINTAGE.
            val type = if (name.endsWith("L")) DropdownFilter.FilterType.VOLUME else DropdownFilter.FilterType.VINTAGE
            viewModel.onFilterSelected(DropdownFilter(name, type))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.locations.collect { showPlaces(it) } }
                // Each emission replaces the adapter's filters and redraws every chip.
                launch { viewModel.filters.collect { filters -> filtersAdapter.submitFilters(filters); filtersAdapter.notifyDataSetChanged() } }
                launch {
                    viewModel.locationPredictions.collect {
                        // The predictions list is hidden when the resource or its data is null or
                        // empty.
                        binding.searchResultsList.visibility = if (it?.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                        predictionsAdapter.submitList(it?.data)
                    }
                }
                launch { viewModel.placesListEvents.collect { onEvent(it) } }
            }
        }
    }

    private fun showPlaces(resource: Resource<*>?) {
        // The spinner shows while loading and before the first resource arrives, and any other
        // resource hides it.
        if (resource is Resource.Loading || resource == null) binding.progressBar.show() else binding.progressBar.hide()
        // The places are read from the data only when it is a Response. Any other data yields
        // null, which empties the list.
        @Suppress("UNCHECKED_CAST")
        val places = (resource?.data as? com.briralia.vinify.data.models.Response<List<WineClosestLocation>>)?.payload
        placesAdapter.submitList(places)
    }

    private fun onEvent(event: PlacesListViewModel.PlaceListEvents) {
        // Vintages are offered as plain numbers and volumes with an " L" suffix, the form that the
        // "selectFilter" listener decodes.
        when (event) {
            is PlacesListViewModel.PlaceListEvents.ShowErrorMessage -> findNavController().navigate(
                MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(event.message)
            )

            is PlacesListViewModel.PlaceListEvents.OpenVintagesFiltersSelection -> openFilters(
                event.vintages.map { it.toString() }
            )

            is PlacesListViewModel.PlaceListEvents.OpenVolumesFiltersSelection -> openFilters(
                event.volumes.map { "$it L" }
            )

            is PlacesListViewModel.PlaceListEvents.ClickedLocationPredictionFetched ->
                binding.searchView.setQuery(event.place.name, false)
        }
    }

    /**
     * The names are passed to the bottom sheet as an array argument, and the chosen one comes back
     * through "selectFilter".
     */
    private fun openFilters(names: List<String>) {
        findNavController().navigate(
            PlacesListFragmentDirections.actionPlacesListFragmentToPlacesFilterSelectionBottomSheet(
                names.toTypedArray()
            )
        )
    }

    override fun onDirectionsClick(latitude: Double, longitude: Double) {
        openGoogleDirection(toLocation = LatLng(latitude, longitude))
    }

    /**
     * Places of type "STORE" open a store profile, and any other type opens a location profile.
     */
    override fun onPlaceClick(location: WineClosestLocation) {
        findNavController().navigate(
            if (location.type == "STORE") MainNavGraphDirections.actionGlobalStoreProfileFragment(location.id)
            else MainNavGraphDirections.actionGlobalLocationProfileFragment(location.id)
        )
    }

    override fun onRestaurantClicked(prediction: AutocompletePrediction) {
        viewModel.onPlacePredictionClick(prediction)
    }

    override fun onFilterClick(dropdownFilter: DropdownFilter) {
        viewModel.onDropDownFilterClick(dropdownFilter)
    }

    /**
     * Does nothing on this screen.
     */
    override fun onFiltersButtonClick() = Unit

    override fun isBottomNavHidden() = true
}
