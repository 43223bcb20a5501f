/*
 * Backs the wine-additions screen. It reads the typed route from the saved state, fills the UI
 * state with the tasting location and a UTC update time taken from the session end, and wires the
 * remote list slice to the cellar list view for that cellar and session window. List members come
 * from the injected slice by delegation, while screen fields live in `uiState`.
 */
package com.briralia.home.presentation.wine_additions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import com.briralia.core.data.repository.CellarListViewRepository
import com.briralia.core.domain.model.wine_addition.WineAddition
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class WineAdditionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,

    private val listManagerSlice: RemoteListManagerSlice<WineAddition>,
    private val cellarListViewRepository: CellarListViewRepository
) : ViewModel(),
    ListManagerSlice.RemoteListManagerSlice<WineAddition> by listManagerSlice {

    private val _uiState = MutableStateFlow(WineAdditionsUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The route is decoded once here, before `init` runs. Both the state seeding and the fetch
     * lambda below rely on this value.
     */
    private val navArgs = savedStateHandle.toRoute<WineAdditionsRoute>()

    init {
        _uiState.update {
            it.copy(
                tastingLocationId = navArgs.tastingLocationId,
                tastingLocationName = navArgs.tastingLocationName,
                updateDate = getUpdateDate(navArgs.sessionEnd)
            )
        }

        // The lambda captures `navArgs`, so every page request sends the same cellar and session
        // bounds. Only `params` changes from one request to the next.
        listManagerSlice.initialize(
            apiCall = { params ->
                cellarListViewRepository.getCellarListView(
                    cellarId = navArgs.cellarId,
                    sessionStart = navArgs.sessionStart,
                    sessionEnd = navArgs.sessionEnd,
                    queryParams = params
                )
            }
        )
    }

    /**
     * `Instant.parse` accepts only an ISO-8601 instant and throws otherwise, which would fail
     * construction of the view model. The conversion uses UTC, not the device zone, so an instant
     * at 12:30Z gives a local time of 12:30.
     */
    private fun getUpdateDate(input: String): LocalDateTime {
        return LocalDateTime.ofInstant(Instant.parse(input), ZoneId.of("UTC"))
    }
}
