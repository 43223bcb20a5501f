/*
 * Holds the state for a wine's buying-locations screen: it loads the locations where the wine is
 * sold, derives vintage and bottle-size filter options from them, and filters the shown list as
 * the user changes those options. The data lives in the injected list slice, while the separate UI
 * state holds the wine name, the view mode and the filter choices. A collector watches that UI
 * state and re-filters the slice whenever the chosen vintages or bottle sizes change. Loading
 * waits on a coarse location permission request, and the answer decides whether the list is sorted
 * by distance.
 */
package com.briralia.wine_profile.presentation.buying_locations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.Error
import com.briralia.core.domain.model.location.Location
import com.briralia.core.domain.usecase.SortLocationsBasedOnDistanceUseCase
import com.briralia.core.presentation.util.Permission
import com.briralia.core.presentation.util.permission_manager.PermissionController
import com.briralia.core.presentation.util.permission_manager.PermissionRequest
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.local.LocalListManagerSlice
import com.briralia.wine_profile.data.remote.repository.WineAvailabilityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * List operations that callers use come from listManagerSlice through delegation, so this class
 * only sets up loading and filtering on that slice.
 */
class BuyingLocationsViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val listManagerSlice: LocalListManagerSlice<Location>,
    private val wineAvailabilityRepository: WineAvailabilityRepository,
    private val sortLocationsBasedOnDistanceUseCase: SortLocationsBasedOnDistanceUseCase,
) : ViewModel(), ListManagerSlice.LocalListManagerSlice<Location> by listManagerSlice {
    // region UI state
    private val _buyingLocationsUiState = MutableStateFlow(BuyingLocationsUiState())
    /**
     * Read-only view of the UI state; every change goes through update on the private flow.
     */
    val buyingLocationsUiState = _buyingLocationsUiState.asStateFlow()
    // endregion

    // region constants
    private val args = `BuyingLocationsRouteKt$BuyingLocationsRouteArgs`.fromSavedStateHandle(savedStateHandle)
    // endregion

    init {
        // Initializers and init blocks run in source order, so args is already read here. The
        // filter collector starts before the fetch is requested.
        initNavArgs()
        observeFilterChanges()
        requestLocationPermissionAndFetchBuyingLocations()
    }

    private fun observeFilterChanges() {
        viewModelScope.launch {
            // Only the pair of selections is watched, and distinctUntilChanged drops repeats.
            // Toggling the view mode therefore never re-filters. collectLatest cancels a filter
            // pass that is still running when a newer selection arrives.
            buyingLocationsUiState
                .map { it.selectedVintages to it.selectedBottleSizes }
                .distinctUntilChanged()
                .collectLatest { (selectedVintages, selectedBottleSizes) ->
                    listManagerSlice.filterList { location ->
                        // a single bottle has to match both the vintage and the bottle size filter
                        (selectedVintages.isEmpty() && selectedBottleSizes.isEmpty()) ||
                                location.bottles.any { bottle ->
                                    val matchesVintage = selectedVintages.isEmpty() ||
                                            bottle.vintage in selectedVintages
                                    // An empty selection matches every bottle, so with vintages
                                    // [2018] and no sizes, any 2018 bottle keeps the location.
                                    val matchesBottleSize = selectedBottleSizes.isEmpty() ||
                                            bottle.volume in selectedBottleSizes

                                    // Both tests apply to one bottle. With vintages [2018] and
                                    // sizes [0.75], a location selling a 2018 1.5 and a 2020 0.75
                                    // is dropped.
                                    matchesVintage && matchesBottleSize
                                }
                    }
                }
        }
    }

    /**
     * First requests location permission and afterwards fetches and maps buying locations
     * accordingly.
     */
    private fun requestLocationPermissionAndFetchBuyingLocations() {
        viewModelScope.launch {
            // The fetch is wrapped in a lambda so the slice decides when to run it. Both
            // permission branches reuse it.
            val apiCall: suspend () -> Result<List<Location>, Error> = {
                wineAvailabilityRepository.getAvailableLocations(args.wineMainId)
            }
            // Runs with the fetched locations, so the filter options come from the whole result
            // and never from the filtered view.
            val onSuccess: (List<Location>) -> Unit = {  locations ->
                _buyingLocationsUiState.update { state ->
                    val availableVintages = locations.flatMap { location -> location.bottles.map { it.vintage } }.distinct()
                    // distinct keeps first-seen order, so bottle volumes 0.75, 1.5, 0.75 give
                    // [0.75, 1.5].
                    val availableBottleSizes = locations.flatMap{ location -> location.bottles.map { it.volume } }.distinct()
                    state.copy(
                        allVintages = availableVintages,
                        allBottleSizes = availableBottleSizes
                    )
                }
            }
            // The list is initialized only from inside this callback, so nothing loads until the
            // permission request returns a result.
            PermissionController.requestPermission(
                PermissionRequest(
                    permission = Permission.LOCATION_COARSE,
                    onPermissionRequestResult = { isGranted ->
                        if (isGranted)  {
                            // The trailing lambda hands the fetched list to the distance sort
                            // before it is stored.
                            listManagerSlice.initialize(apiCall, onSuccess) { locations ->
                                sortLocationsBasedOnDistanceUseCase(
                                    locations = locations
                                )
                            }
                        }
                        else {
                            // show the locations without sorting
                            listManagerSlice.initialize(apiCall, onSuccess)
                        }
                    }
                )
            )
        }
    }

    private fun initNavArgs() {
        // Copies the wine name from the navigation arguments into the state that the screen reads.
        _buyingLocationsUiState.update { buyingLocationsState ->
            buyingLocationsState.copy(
                wineName = args.wineName
            )
        }
    }

    /**
     * Only List switches to Map; any other mode becomes List.
     */
    fun toggleScreenViewMode() {
        _buyingLocationsUiState.update { state ->
            state.copy(
                screenViewMode =
                    if (state.screenViewMode == BuyingLocationsScreenViewMode.List) {
                        BuyingLocationsScreenViewMode.Map
                    } else {
                        BuyingLocationsScreenViewMode.List
                    }
            )
        }
    }

    /**
     * Replacing the selection changes the watched pair, so the collector re-filters the slice.
     */
    fun applyNewVintages(vintages: List<Int>) {
        _buyingLocationsUiState.update { state ->
            state.copy(selectedVintages = vintages)
        }
    }

    fun applyNewBottleSizes(bottleSizes: List<Double>) {
        _buyingLocationsUiState.update { state ->
            state.copy(selectedBottleSizes = bottleSizes)
        }
    }

    /**
     * List minus an element removes only its first occurrence.
     */
    fun removeVintage(vintage: Int) {
        _buyingLocationsUiState.update { state ->
            state.copy(selectedVintages = state.selectedVintages - vintage)
        }
    }

    fun removeBottleSize(bottleSize: Double) {
        _buyingLocationsUiState.update { state ->
            state.copy(selectedBottleSizes = state.selectedBottleSizes - bottleSize)
        }
    }

    /**
     * Emptying both selections makes the predicate keep every location.
     */
    fun clearAllFilters() {
        _buyingLocationsUiState.update { state ->
            state.copy(
                selectedVintages = emptyList(),
                selectedBottleSizes = emptyList()
            )
        }
    }
}
