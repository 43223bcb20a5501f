/*
 * Loads places for a location picker from a Google Places repository and exposes them through one
 * state flow for the UI. Construction starts two coroutines: a one-shot fetch of nearby places and
 * a long-lived watcher of the search text. Both coroutines write into the same state, including
 * the shared isLoading flag, so whichever finishes last decides its value. Nearby and queried
 * results are kept in separate fields, and isInSearchMode tells the UI which list applies.
 */
package com.briralia.home.presentation.recommendation_set_location

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.places.GooglePlacesRepository
import com.briralia.core.domain.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RecommendationSetLocationViewModel @Inject constructor(
    private val googlePlacesRepository: GooglePlacesRepository
): ViewModel() {

    /**
     * The only writable copy of the screen state; every change goes through update so the two
     * coroutines do not overwrite each other's fields.
     */
    private val _uiState: MutableStateFlow<RecommendationSetLocationUiState> =
        MutableStateFlow(RecommendationSetLocationUiState())

    val uiState: StateFlow<RecommendationSetLocationUiState> = _uiState.asStateFlow()


    /**
     * Both jobs run in viewModelScope and are cancelled when the ViewModel is cleared.
     */
    init {
        fetchPlacesInProximity()
        fetchPlacesBySearchQuery()
    }

    /**
     * It is public so the UI can run it again, and the returned Job lets a caller join or cancel
     * that run.
     */
    fun fetchPlacesInProximity(): Job = viewModelScope.launch {
        _uiState
            .update {
                it.copy(isLoading = true)
            }
        val places = googlePlacesRepository.getAllPlacesInProximity()
        when(places) {
            is Result.Error -> {
                // On failure the earlier nearbyPlaces are kept and isError is left unchanged.
                _uiState
                    .update {
                        it.copy(isLoading = false)
                    }
            }
            is Result.Success -> {
                _uiState
                    .update {
                        it.copy(
                            isLoading = false,
                            nearbyPlaces = places.data
                        )
                    }
            }
        }
    }

    private fun fetchPlacesBySearchQuery(): Job = viewModelScope.launch {
        // snapshotFlow only re-runs this block when Compose snapshot state read inside it changes,
        // so keystrokes arrive only if the query text is snapshot-backed.
        snapshotFlow { uiState.value.searchQuery.text }
            // The initial empty query is skipped, so it does not clear the loading flag of the
            // nearby fetch started just before.
            .drop(1)
            // Flags loading/searching for every keystroke, then waits 700 ms before querying
            .debounce { query ->
                _uiState.update {
                    it.copy(
                        isLoading = query.isNotEmpty(),
                        isInSearchMode = query.isNotEmpty()
                    )
                }
                // For example, if "ca" is followed by "caf" within 700 ms, only "caf" gets past
                // this step.
                700L
            }
            .collectLatest { query ->
                if (query.isEmpty()) {
                    _uiState.update {
                        it.copy(
                            queriedPlaces = it.queriedPlaces
                        )
                    }
                    // An emptied query stops here without a repository call, because the debounce
                    // step already cleared isLoading and isInSearchMode.
                    return@collectLatest
                }

                // collectLatest cancels this call if a newer query passes the debounce before it
                // returns.
                val places = googlePlacesRepository.getAllPlacesBySearchQuery(query.toString())

                when(places) {
                    is Result.Error -> {
                        // isError is set here and reset by a later successful search. isSearching
                        // stays true after either outcome.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isError = true
                            )
                        }
                    }
                    is Result.Success -> {
                        // A success replaces queriedPlaces with the new results rather than
                        // merging them.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isError = false,
                                queriedPlaces = places.data
                            )
                        }
                    }
                }
            }
    }
}
