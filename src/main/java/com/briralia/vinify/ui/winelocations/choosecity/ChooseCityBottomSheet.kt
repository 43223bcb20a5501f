/*
 * Lets the user pick a city from a popular list, from search predictions or from their current
 * location, and returns the choice to the previous screen as a "chooseCity" fragment result with
 * lat, long and name before closing. When the view is created it asks for location permission and
 * passes the location, or null, to the view model along with the current search text. It also
 * sends search text changes to the view model. Three view model flows are collected while the view
 * is at least STARTED: city lists go to the controller, and events drive the spinner, the error
 * dialog and navigation. A prediction tap only sends its place id to the view model, which answers
 * later with SetPlacePredictionAndNavigateBack.
 */
package com.briralia.vinify.ui.winelocations.choosecity

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.briralia.vinify.R
import com.briralia.vinify.data.models.PopularCity
import com.briralia.vinify.databinding.BottomSheetChooseCityBinding
import com.briralia.vinify.util.LocationUtil
import com.briralia.vinify.util.dp
import com.briralia.vinify.util.fullHeight
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import com.briralia.vinify.widget.successsnackbar.SuccessSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseCityBottomSheet : Hilt_ChooseCityBottomSheet(),
    CityModel.CityClickListener,
    CityPredictionModel.CityPredictionClickListener {

    private val binding by viewBinding(BottomSheetChooseCityBinding::bind)
    private val viewModel: ChooseCityViewModel by viewModels()
    /**
     * Kept in a field and built only when null, so a recreated view reuses the same controller and
     * the data it already holds.
     */
    private var chooseCityController: ChooseCityController? = null

    @Inject
    lateinit var locationUtil: LocationUtil

    /**
     * Handles the start-up permission request, and is registered as a property initializer so it
     * exists before the fragment is created. containsValue(true) passes when at least one
     * permission is granted, for example coarse but not fine. If every permission is denied,
     * setLocation still receives null with the query, so the view model always gets a call.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsMap ->
        if (permissionsMap.containsValue(true)) {
            locationUtil.setLocationListener(
                requireActivity(),
                permissionsMap.toMutableMap()
            ) { location ->
                viewModel.setLocation(location, binding.searchView.query.toString())
            }
        } else {
            viewModel.setLocation(null, binding.searchView.query.toString())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_choose_city, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fullHeight(binding.root, 16.dp)
        // Gets the same setLocation callback as the launcher, so a location from either route
        // reaches the view model in the same way.
        locationUtil.permissionSetup(requireActivity(), permissionLauncher) { location ->
            viewModel.setLocation(location, binding.searchView.query.toString())
        }

        if (chooseCityController == null) {
            chooseCityController = ChooseCityController(
                cityClickListener = this,
                cityPredictionClickListener = this
            )
        }

        binding.toolbar.title = getString(R.string.choose_city)
        chooseCityController?.let {
            binding.citiesList.setController(it)
        }
        // Focus switches the box to the golden border and shows Cancel. Losing focus restores the
        // rounded background and hides Cancel.
        binding.searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.cancelButton.show()
                v.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.golden_border_background
                )
            } else {
                binding.cancelButton.hide()
                v.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.search_view_rounded_corners
                )
            }
        }
        // Submitting is consumed with no action. Every text change goes to the view model, and a
        // null text is sent as "".
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onSearchQueryChanged(newText ?: "")
                return true
            }
        })

        binding.myLocationContainer.setOnSafeClickListener {
            loadUserLocation()
        }

        // repeatOnLifecycle cancels the collectors when the view drops below STARTED and restarts
        // them when it comes back. Each flow gets its own launch because collectLatest never
        // returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // With collectLatest, a new list that arrives within the 300 ms delay cancels
                    // the pending scroll, so only the newest list is scrolled to the top.
                    viewModel.popularCities.collectLatest {
                        chooseCityController?.popularCities = it
                        binding.progressBar.hide()
                        delay(300)
                        binding.citiesList.scrollToPosition(0)
                    }
                }
                launch {
                    viewModel.cityPredictions.collectLatest {
                        chooseCityController?.cityPredictions = it
                        binding.progressBar.hide()
                        delay(300)
                        binding.citiesList.scrollToPosition(0)
                    }
                }
                launch {
                    viewModel.chooseCityEvents.collectLatest {
                        when (it) {
                            is ChooseCityViewModel.ChooseCityEvents.ShowErrorMessageDialog -> {
                                binding.progressBar.hide()
                                showErrorMessageDialog(it.message)
                            }
                            is ChooseCityViewModel.ChooseCityEvents.SetPlacePredictionAndNavigateBack -> {
                                // Uses the same result key and the same three bundle keys as the
                                // other two ways of choosing a city.
                                setFragmentResult(
                                    "chooseCity",
                                    bundleOf(
                                        "lat" to it.latLng.latitude,
                                        "long" to it.latLng.longitude,
                                        "name" to it.name
                                    )
                                )
                                findNavController().navigateUp()
                            }
                            is ChooseCityViewModel.ChooseCityEvents.ShowLoading -> {
                                binding.progressBar.show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the error dialog through a global navigation action that takes the message as its
     * argument.
     */
    private fun showErrorMessageDialog(message: String) {
        findNavController().navigate(
            ChooseCityBottomSheetDirections.actionGlobalErrorMessageDialogFragment(message)
        )
    }

    /**
     * A popular city already carries its coordinates, so it returns them directly without going
     * through the view model.
     */
    override fun onCityClick(city: PopularCity) {
        setFragmentResult(
            "chooseCity", bundleOf(
                "lat" to city.lat,
                "long" to city.long,
                "name" to city.name
            )
        )
        findNavController().navigateUp()
    }

    /**
     * Only the place id is passed. The view model resolves the coordinates and replies with an
     * event.
     */
    override fun onCityPredictionClick(prediction: AutocompletePrediction) {
        viewModel.onPredictionClick(prediction.placeId)
    }

    private fun loadUserLocation() {
        myLocationPermissionLauncher.launch(LocationUtil.PERMISSIONS)
    }

    /**
     * A separate launcher for a tap on "my location". Unlike the start-up launcher, a denial or a
     * null location shows a warning snackbar, and the view model is not called.
     */
    private val myLocationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsMap ->
        if (permissionsMap.containsValue(true)) {
            locationUtil.setLocationListener(
                requireActivity(),
                permissionsMap.toMutableMap()
            ) { location ->
                location?.let {
                    setMyLocationAndNavigateBack(it)
                } ?: run {
                    showCannotGetLocationMessage()
                }
            }
        } else {
            showCannotGetLocationMessage()
        }
    }

    /**
     * The display name is the localized "current location" string, not a city name.
     */
    private fun setMyLocationAndNavigateBack(location: Location) {
        setFragmentResult(
            "chooseCity",
            bundleOf(
                "lat" to location.latitude,
                "long" to location.longitude,
                "name" to getString(R.string.current_location)
            )
        )
        dismiss()
    }

    private fun showCannotGetLocationMessage() {
        // requireDialog throws if the sheet has no dialog. If the window is null, no snackbar is
        // shown.
        requireDialog().window?.decorView?.let {
            SuccessSnackbar.make(
                it,
                getString(R.string.cannot_get_your_location),
                R.drawable.ic_warning,
                R.color.close_color
            ).show()
        }
    }
}
