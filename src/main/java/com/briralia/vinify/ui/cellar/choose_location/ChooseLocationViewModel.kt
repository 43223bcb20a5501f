/*
 * Drives a screen for picking a cellar location. It loads the root locations from the repository,
 * puts an "Uncategorized" entry in front of them, and publishes them with loading and error flags
 * through one state flow. After the first successful load, a LocationNavigationManager built from
 * that list handles moving into children, stepping back, breadcrumbs and inserting new locations.
 * Each navigation call rewrites the path, the selection, the shown list and the parent together.
 */
package com.briralia.vinify.ui.cellar.choose_location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.briralia.core.data.local.LoginPreferencesSource
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.requests.AddNewCellarLocationRequest
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChooseLocationViewModel @Inject constructor(
    private val loginPreferencesSource: LoginPreferencesSource,
    private val cellarRepository: WineCellarRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Assigned only after the first successful fetch; calling the navigation methods
     * before then throws an uninitialized-property exception.
     */
    private lateinit var locationNavigationManager: LocationNavigationManager

    /**
     * Starts from the location ids carried by the navigation route. The other fields keep their
     * defaults until the first fetch result arrives.
     */
    private val _uiState = MutableStateFlow(
        AddLocationUiState(
            currentLocationsIds = savedStateHandle.toRoute<ChooseLocation>().locationIds
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            fetchCellarLocation()
        }
    }

    /**
     * Launches its own coroutine, so createNewLocation can call it from inside a collector without
     * suspending. Each emission of the repository flow becomes one state update.
     */
    private fun fetchCellarLocation() = viewModelScope.launch {
        cellarRepository.getWineCellarLocations(
            isRoot = true,
            userId = loginPreferencesSource.getUserId(),
            authorization = loginPreferencesSource.getAccessToken()
        ).collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    val locations = resource.data?.payload.orEmpty().toMutableList()
                    // Placeholder entry for wines without a location, always shown first
                    val deletedLocation = WineCellarLocation(-1, "Uncategorized", null, null, emptyList())
                    locations.add(0, deletedLocation)
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = "",
                            locations = locations
                        )
                    }
                    // Every successful emission builds a fresh manager over the same list,
                    // placeholder included.
                    locationNavigationManager = LocationNavigationManager(locations)
                }

                is Resource.Loading -> {
                    _uiState.update { it.copy(isLoading = true, errorMessage = "") }
                }

                is Resource.Error -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = "Something went wrong. Please try again."
                        )
                    }
                }
            }
        }
    }

    fun createNewLocation(name: String, parentId: Int?) = viewModelScope.launch {
        cellarRepository.createCellarLocation(
            userId = loginPreferencesSource.getUserId(),
            authorization = loginPreferencesSource.getAccessToken(),
            addCellarLocation = AddNewCellarLocationRequest(
                name = name,
                parentId = parentId
            )
        ).collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    val createdLocation = resource.data?.payload
                    // With no manager there is no list to insert into, so the whole list is
                    // fetched again and the manager is built there.
                    if (!::locationNavigationManager.isInitialized) {
                        _uiState.update { it.copy(isNewLocationLoading = false, errorMessage = "") }
                        fetchCellarLocation()
                        return@collect
                    }
                    _uiState.update {
                        it.copy(
                            isNewLocationLoading = false,
                            errorMessage = "",
                            locations = locationNavigationManager.addItem(createdLocation)
                        )
                    }
                }

                is Resource.Loading -> {
                    _uiState.update { it.copy(isNewLocationLoading = true, errorMessage = "") }
                }

                is Resource.Error -> {
                    _uiState.update {
                        it.copy(
                            isNewLocationLoading = false,
                            errorMessage = "Something went wrong. Please try again."
                        )
                    }
                }
            }
        }
    }

    fun incrementLocation(wineCellarLocation: WineCellarLocation) {
        // With three path entries a tap goes no deeper. The last breadcrumb is dropped and the
        // manager's last selected item is restored, while the shown list stays the same.
        if (uiState.value.path.size == 3) {
            _uiState.update {
                it.copy(
                    path = it.path.toMutableList().dropLast(1),
                    selectedLocation = locationNavigationManager.getLastSelectedItem()
                )
            }
            return
        }

        // At depth two, or for the placeholder with id -1, the location is selected and the path
        // rebuilt without loading children. For example, tapping Uncategorized at the root keeps
        // the root list visible.
        if (uiState.value.path.size == 2 || wineCellarLocation.id == -1) {
            _uiState.update {
                it.copy(
                    path = locationNavigationManager.getBreadcrumbs(wineCellarLocation.id),
                    selectedLocation = wineCellarLocation,
                )
            }
            return
        }
        // Named arguments are evaluated in the order written, so navigateToChildren moves the
        // manager before getBreadcrumbs is read.
        _uiState.update {
            it.copy(
                locations = locationNavigationManager.navigateToChildren(
                    wineCellarLocation.id
                ),
                path = locationNavigationManager.getBreadcrumbs(wineCellarLocation.id),
                selectedLocation = wineCellarLocation
            )
        }
        // Parent is the last breadcrumb entry, or null when there are no breadcrumbs.
        _uiState.update {
            it.copy(parent = locationNavigationManager.getBreadcrumbs(wineCellarLocation.id).lastOrNull())
        }
    }

    fun decrementLocation() {
        // Computed from the path before any update. On an empty path this gives an empty list.
        val path = uiState.value.path.toMutableList().dropLast(1)
        // Mirrors the three-entry case of incrementLocation: the path shrinks and the selection is
        // restored, and the manager does not move.
        if (uiState.value.path.size == 3) {
            _uiState.update {
                it.copy(
                    path = path,
                    selectedLocation = locationNavigationManager.getLastSelectedItem()
                )
            }
            return
        }
        // Otherwise the manager steps back one level, and parent becomes the new last path entry.
        // For example, a two-entry path shrinks to one, and that entry becomes the parent.
        _uiState.update {
            it.copy(
                path = path,
                locations = locationNavigationManager
                    .navigateBack(),
                selectedLocation = locationNavigationManager.getLastSelectedItem(),
                parent = path.lastOrNull()
            )
        }
    }
}
