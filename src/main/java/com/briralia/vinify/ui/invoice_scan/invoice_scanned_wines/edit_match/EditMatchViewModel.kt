/*
 * Searches wines by name for the edit-match screen and exposes the results, a loading flag and
 * one-off error events. Construction starts a search using the "wineName" saved-state argument.
 * Each queryChanged call cancels any pending search and starts a new one after a half-second
 * pause. searchWines reads the current login token, queries the repository and sends each Resource
 * emission to the loading, wines or events stream.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.edit_match

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.SearchRepository
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class EditMatchViewModel @Inject constructor(
    preferencesManager: PreferencesManager,
    savedStateHandle: SavedStateHandle,
    private val searchRepository: SearchRepository
) : ViewModel() {

    private val loginPreferences = preferencesManager.loginPreferencesFlow
    /**
     * Only the latest search job is kept, so cancelling it stops a stale query from overwriting
     * newer results.
     */
    private var searchJob: Job? = null

    private val _wines = MutableStateFlow<List<Wine>>(emptyList())
    val wines = _wines.asStateFlow()

    /**
     * On this rendezvous channel, send suspends until the screen collects, and each error is
     * delivered once rather than replayed like state.
     */
    private val _eventsChannel = Channel<EditMatchEvents>()
    val events = _eventsChannel.receiveAsFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    init {
        // If the argument is missing, an empty query is still searched after the delay.
        queryChanged(savedStateHandle.get<String>("wineName") ?: "")
    }

    fun queryChanged(query: String) {
        searchJob?.cancel()

        searchJob = viewModelScope.launch {
            // Debounce typing before searching
            delay(500L)
            searchWines(query)
        }
    }

    private suspend fun searchWines(query: String) {
        // With no token, null is passed instead of a prefixed header.
        val accessToken = loginPreferences.first().accessToken?.let {
            "Bearer $it"
        }

        searchRepository.getFilteredWines(
            mapOf(
                "pageSize" to RESULTS_PER_PAGE.toString(),
                "name" to query,
            ), accessToken
        ).collectLatest {
            when (it) {
                is Resource.Error -> {
                    _eventsChannel.send(EditMatchEvents.ShowErrorMessage(it.message))
                    _isLoading.emit(false)
                }
                is Resource.Loading -> _isLoading.emit(true)
                is Resource.Success -> {
                    // A null payload or a null wine list clears the results to an empty list.
                    _wines.emit(it.data?.payload?.wines.orEmpty())
                    _isLoading.emit(false)
                }
            }

        }
    }

    sealed class EditMatchEvents {
        data class ShowErrorMessage(val message: String? = null) : EditMatchEvents()
    }

    companion object {
        private const val RESULTS_PER_PAGE = 20
    }
}
