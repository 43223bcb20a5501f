/*
 * Holds the newest name-search result in a StateFlow that starts at Loading, and runs an
 * empty-name search on creation. Each search waits, reads the stored access token, then
 * republishes every value the repository flow emits for that query.
 */
package com.briralia.vinify.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.SearchRepository
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Searches the catalogue by name for the wine a tasting note is written on.
 */
@HiltViewModel
class SearchWinesViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val preferencesManager: PreferencesManager
) : ViewModel() {

    private val _searchResults = MutableStateFlow<Resource<Response<WineList>>>(Resource.Loading())
    val searchResults: StateFlow<Resource<Response<WineList>>> = _searchResults.asStateFlow()

    /**
     * Only the newest search; queryChanged cancels it before starting another, which also stops
     * its collection of the repository flow.
     */
    private var searchJob: Job? = null

    init {
        queryChanged("")
    }

    /**
     * A newer query cancels the one still waiting or loading, so only the last text typed within
     * 500 ms is searched.
     */
    fun queryChanged(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(500L)
            // No stored token gives null rather than "Bearer null"; otherwise the value is "Bearer
            // " followed by the token.
            val accessToken = preferencesManager.loginPreferencesFlow.first().accessToken?.let { "Bearer $it" }
            // pageSize goes as the string "20", and the query as "name", blank for the first
            // search.
            searchRepository.getFilteredWines(
                mapOf("pageSize" to RESULTS_PER_PAGE.toString(), "name" to query),
                accessToken
            ).collectLatest { _searchResults.emit(it) }
        }
    }

    companion object {
        private const val RESULTS_PER_PAGE = 20
    }
}
