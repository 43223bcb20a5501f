/*
 * Holds the state of a step-by-step picker that walks a tree of cellar locations.
 * `loadCellarLocations` collects the repository flow, forwards loading and error states as
 * one-shot events, and keeps the full tree from each success. `parents` holds the chosen path from
 * the root. `cellarLocations` holds the entries currently shown. Clicks move down the tree and
 * `loadPreviousLocation` moves back up. `onSelectLocationClick` hands the finished path to the UI
 * through the same event channel.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.select_cellar_location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class SelectCellarLocationViewModel @Inject constructor(
    preferencesManager: PreferencesManager,
    private val cellarRepository: WineCellarRepository,
    private val resourceProvider: ResourceProvider,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read with `first()` on each load, so the values current at that moment are used.
     */
    private val loginPreferences = preferencesManager.loginPreferencesFlow
    private var currentLocation: WineCellarLocation? = null

    /**
     * A default `Channel` is rendezvous, so `send` suspends until a collector takes the event, and
     * each event reaches one collector only once.
     */
    private val selectCellarLocationEventsChannel = Channel<SelectCellarLocationEvents>()
    val selectCellarLocationEvents: Flow<SelectCellarLocationEvents> =
        selectCellarLocationEventsChannel.receiveAsFlow()

    /**
     * Full tree from the latest success, used as the root list when navigation returns to the top
     * or re-resolves the path.
     */
    private var allLocations: List<WineCellarLocation> = listOf()

    private val _parents = MutableStateFlow<List<WineCellarLocation>>(listOf())
    val parents: StateFlow<List<WineCellarLocation>> = _parents.asStateFlow()

    /**
     * Stays null until the first success; clicks are ignored and going back emits nothing while it
     * is null.
     */
    private val _cellarLocations = MutableStateFlow<List<WineCellarLocation>?>(null)
    val cellarLocations: StateFlow<List<WineCellarLocation>?> = _cellarLocations.asStateFlow()


    fun loadCellarLocations(): Job = viewModelScope.launch {

        // If either value is missing, loading ends silently with no event sent.
        val userId = loginPreferences.first().userId ?: return@launch
        val accessToken = loginPreferences.first().accessToken ?: return@launch
        val locationsFlow =
            cellarRepository.getWineCellarLocations(true, userId, "Bearer $accessToken")

        locationsFlow.collectLatest {
            when (it) {
                is Resource.Error -> selectCellarLocationEventsChannel.send(
                    SelectCellarLocationEvents.LocationsError(
                        it.message
                    )
                )

                is Resource.Loading -> selectCellarLocationEventsChannel.send(
                    SelectCellarLocationEvents.LocationsLoading
                )

                is Resource.Success -> {
                    allLocations = it.data?.payload ?: listOf()

                    // An empty path means the user is at the root; otherwise a refresh keeps the
                    // user's current position in the tree.
                    if (parents.value.isEmpty()) {
                        _cellarLocations.emit(
                            it.data?.payload.orEmpty().toMutableList().apply {
                                // The flag defaults to true when the key is absent.
                                val showUncategorized =
                                    savedStateHandle.get<Boolean>("showUncategorized")
                                        ?: true
                                if (showUncategorized) {
                                    // Appended only to the emitted list, not to `allLocations`.
                                    add(getUncategorizedLocation())
                                }
                            }
                        )
                    } else {
                        updateNestedLocations()
                    }
                }
            }
        }
    }

    private fun getUncategorizedLocation(): WineCellarLocation {
        return WineCellarLocation(
            id = -1,
            name = resourceProvider.getString(R.string.uncategorized),
            parent = null,
            parentId = null,
            children = listOf()
        )
    }

    // Re-resolves the selected path against freshly loaded locations; stops if any step no longer exists.
    private fun updateNestedLocations(): Job = viewModelScope.launch {
        // Each matched step moves `metadata` one level deeper. For a path [A(id 3), B(id 7)], id 3
        // is found among the roots, then id 7 among A's children; a missing id leaves both flows
        // unchanged.
        var metadata: List<WineCellarLocation> = allLocations

        val selectedLocations = parents.value.map { selectedLocation ->
            metadata.firstOrNull { it.id == selectedLocation.id }?.also { location ->
                metadata = location.children
            } ?: return@launch
        }

        _parents.emit(selectedLocations)

        // When the path ends in a leaf, this shows that leaf's empty child list.
        _cellarLocations.emit(selectedLocations.lastOrNull()?.children)
    }

    fun onLocationClick(location: WineCellarLocation): Job = viewModelScope.launch {
        cellarLocations.value ?: return@launch


        // A leaf becomes the tail of the path without changing the shown list.
        if (location.children.isEmpty()) {
            // Tapping the same leaf again does nothing.
            if (location == currentLocation) {
                return@launch
            }

            currentLocation = location

            val updatedParents = parents.value.toMutableList().also { parents ->
                val lastParent = parents.lastOrNull()

                // A leaf already at the tail is replaced, so the path ends in at most one leaf:
                // [A, L1] plus tap L2 gives [A, L2].
                if (lastParent?.children?.isEmpty() == true) {
                    parents.removeAt(parents.lastIndex)
                }

                parents.add(location)
            }

            _parents.emit(updatedParents)
        } else {
            // A location with children is entered, and its children replace the shown list.
            currentLocation = location
            _cellarLocations.emit(location.children)

            // Uses the same tail-leaf replacement as above before appending the opened location.
            parents.value.toMutableList().also { parents ->
                if (parents.isNotEmpty() && parents.last().children.isEmpty()) {
                    parents.removeAt(parents.lastIndex)
                }

                parents.add(location)

                _parents.emit(parents)
            }
        }
    }

    fun loadPreviousLocation(): Job = viewModelScope.launch {

        val parents = parents.value.toMutableList()

        if (parents.isEmpty()) {
            return@launch
        }

        // A tail leaf is dropped first, then one more entry, so [A, B, L] becomes [A] and [A, B]
        // also becomes [A]; A's children are shown.
        if (parents.last().children.isEmpty()) {
            parents.removeAt(parents.lastIndex)
        }

        parents.removeLastOrNull()

        _parents.emit(parents)

        currentLocation = parents.lastOrNull()

        // When the path is empty, the shown list falls back to the root list.
        val childLocations = if (parents.isEmpty()) allLocations else parents.last().children

        if (cellarLocations.value != null) {
            _cellarLocations.emit(childLocations)
        }
    }

    fun onSelectLocationClick(): Job = viewModelScope.launch {
        // With nothing chosen, the screen is simply left; otherwise the whole path is sent.
        return@launch if (parents.value.isEmpty()) {
            selectCellarLocationEventsChannel.send(SelectCellarLocationEvents.NavigateBack)
        } else {
            selectCellarLocationEventsChannel.send(SelectCellarLocationEvents.LocationSelected(parents.value))
        }
    }

    /**
     * Drops the tail only; `cellarLocations` and `currentLocation` are left as they are.
     */
    fun removeLastParent(): Job = viewModelScope.launch {
        _parents.value.toMutableList().also { parents ->
            parents.removeLastOrNull()
            _parents.emit(parents)
        }
    }

    /**
     * One-shot UI events delivered through `selectCellarLocationEvents`.
     */
    sealed class SelectCellarLocationEvents {
        object LocationsLoading : SelectCellarLocationEvents()
        data class LocationsError(val message: String?) : SelectCellarLocationEvents()
        object NavigateBack : SelectCellarLocationEvents()
        data class LocationSelected(val locationPath: List<WineCellarLocation>) :
            SelectCellarLocationEvents()
    }
}
