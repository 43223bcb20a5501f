/*
 * Drives the add-wine-to-cellar search screen through one `wines` state flow, which shows either
 * suggestions built from the last added wine's producer or paged name-search results.
 * `onSearchQueryChanged` cancels the running load and then picks a path: an empty query loads
 * suggestions, and any other query resets to page 1 and searches. `loadNewPage` moves to the next
 * page and appends its results to those already in the flow. Each request first reads the access
 * token once from login preferences and stops without emitting anything if the token is null.
 * Search loading states are also sent as one-shot events through a channel.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.searchwine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.SearchRepository
import com.briralia.vinify.data.WineRepository
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AddWineToCellarViewModel @Inject constructor(
    private val wineRepository: WineRepository,
    private val preferencesManager: PreferencesManager,
    private val searchRepository: SearchRepository
) : ViewModel() {
    companion object {
        /**
         * Sent as `resultsPerPage` with every search request.
         */
        private const val RESULTS_PER_PAGE = 20
    }

    /**
     * Holds whichever suggestion or search coroutine is current, so a new query can cancel it
     * before its later emissions overwrite `_wines`.
     */
    private var getFilteredWinesJob: Job? = null
    /**
     * Set to true by `loadNewPage` before it requests, then updated from each search emission, so
     * a second page cannot be requested while one is in flight.
     */
    private var isLoading: Boolean = false

    private val loginPreferences = preferencesManager.loginPreferencesFlow

    private val addWineToCellarEventsChannel = Channel<AddWineToCellarEvents>()
    val addWinesToCellarEvents = addWineToCellarEventsChannel.receiveAsFlow()
    private val _wines = MutableStateFlow<Resource<Response<WineList>>>(Resource.Loading())
    val wines = _wines.asStateFlow()
    /**
     * Paging is refused while this is true. It becomes true only when a producer payload arrives
     * and false as soon as a search starts.
     */
    var areSuggestedWinesDisplayed: Boolean = true
        private set

    /**
     * One-based page number. It is reset to 1 for a new query, raised by `loadNewPage` and lowered
     * again when a later page fails.
     */
    private var currentPage: Int = 1

    /**
     * Suggested wines are the wines from the same producer as the last added wine,
     * with that wine placed first. Without a last added wine (-1) an empty list is shown.
     */
    fun getSuggestedWines(lastAddedWineId: Int) = viewModelScope.launch {
        if (lastAddedWineId == -1) {
            emitEmptyWines()
            return@launch
        }

        val userPreferences = loginPreferences.first()
        val accessToken = userPreferences.accessToken
        accessToken ?: return@launch

        wineRepository.getWineById(
            lastAddedWineId,
            "Bearer $accessToken"
        ).collectLatest { response ->
            when (response) {
                is Resource.Error -> {
                    emitEmptyWines()
                }
                is Resource.Loading -> {
                    _wines.emit(Resource.Loading())
                }
                is Resource.Success -> {
                    response.data?.payload?.let { lastAddedWineDetails ->
                        val suggestionsJob = getSuggestedWinesByWine(lastAddedWineDetails)
                        // `suggestionsJob` is launched in `viewModelScope` rather than as a child
                        // of this coroutine. Cancelling this coroutine, or `collectLatest`
                        // restarting the block, would therefore not stop it without the cancel in
                        // `finally`.
                        try {
                            suggestionsJob.join()
                        } finally {
                            suggestionsJob.cancel()
                        }
                    }
                }
            }
        }
    }

    private fun getSuggestedWinesByWine(
        lastAddedWineDetails: com.briralia.vinify.data.models.Wine
    ) = viewModelScope.launch {
        val userPreferences = loginPreferences.first()
        val accessToken = userPreferences.accessToken
        accessToken ?: return@launch

        val bearerToken = "Bearer $accessToken"
        // A wine without a manufacturer passes -1 to the repository unchanged.
        val producerId = lastAddedWineDetails.manufacturer?.id ?: -1

        // Every emission, including Loading and Error, reaches `_wines`. Only a response that
        // carries a payload is reordered.
        wineRepository.getWineByProducer(producerId, bearerToken)
            .collectLatest { response ->
                response.data?.payload?.let {
                    areSuggestedWinesDisplayed = true

                    val wines = getWinesAndSetLastAddedWineToFirstPlace(
                        it,
                        lastAddedWineDetails.id
                    )
                    val amendedPayload = it.copy(
                        wines = wines
                    )
                    // The reordered list is written back into the same response object, which is
                    // then emitted.
                    response.data?.payload = amendedPayload
                }
                _wines.emit(response)
            }
    }

    private fun getWinesAndSetLastAddedWineToFirstPlace(
        wineList: WineList,
        lastAddedWineId: Int
    ): List<com.briralia.vinify.data.models.Wine> {
        // With ids [5, 7, 9] and last added id 7, the result is [7, 5, 9]. If 7 is absent, the
        // remaining wines keep their order.
        val suggestedWines = wineList.wines.filter {
            it.id != lastAddedWineId
        }.toMutableList()
        wineList.wines.find {
            it.id == lastAddedWineId
        }?.let {
            suggestedWines.add(0, it)
        }

        return suggestedWines
    }

    /**
     * A Success with an empty list lets the screen show an empty state instead of an error. The
     * 200 and "ok" are built here, not received from a server.
     */
    private suspend fun emitEmptyWines() {
        _wines.emit(
            Resource.Success(
                Response(
                    200,
                    "ok",
                    WineList(
                        count = 0,
                        wines = emptyList()
                    ),
                    null
                )
            )
        )
    }

    fun onSearchQueryChanged(
        query: String,
        lastAddedVinifyWineId: Int
    ) {
        getFilteredWinesJob?.cancel()

        // `currentPage` is not reset on this path. The next search resets it itself.
        if (query.isEmpty()) {
            getFilteredWinesJob = getSuggestedWines(lastAddedVinifyWineId)
        } else {
            currentPage = 1

            filterByQuery(query)
        }
    }

    private fun filterByQuery(
        searchString: String
    ) {
        getFilteredWinesJob = viewModelScope.launch {
            // `currentPage` is read when the coroutine runs, so the increment in `loadNewPage` has
            // already happened.
            val queryAttributes = mapOf<String, String>(
                "name" to searchString,
                "page" to currentPage.toString(),
                "resultsPerPage" to RESULTS_PER_PAGE.toString()
            )

            val userPreferences = loginPreferences.first()
            val accessToken = userPreferences.accessToken
            accessToken ?: return@launch

            val bearerToken = "Bearer $accessToken"

            areSuggestedWinesDisplayed = false

            searchRepository.getFilteredWines(
                filters = queryAttributes,
                authorization = bearerToken
            ).collectLatest {
                // Any Success or Error emission clears the flag and allows the next page.
                isLoading = it is Resource.Loading
                onFilterWinesResponse(it)
            }
        }
    }

    private suspend fun onFilterWinesResponse(response: Resource<Response<WineList>>) {
        when (response) {
            is Resource.Loading -> {
                addWineToCellarEventsChannel.send(AddWineToCellarEvents.Loading)
            }
            is Resource.Error -> {
                // Lowering the page after an error means the next `loadNewPage` retries the same
                // page. Page 1 never drops below 1.
                if (currentPage > 1) currentPage--
            }
            is Resource.Success -> {
                // Page 1 replaces the list and later pages append to it. For example, page 2 adds
                // 20 fetched wines to 20 shown wines, giving 40.
                val existingWines = if (currentPage == 1) {
                    emptyList()
                } else {
                    // This relies on `_wines` still holding the earlier pages of the same query.
                    _wines.value.data?.payload?.wines ?: emptyList()
                }
                val fetchedWines = response.data?.payload?.wines ?: emptyList()
                val wines = ArrayList<com.briralia.vinify.data.models.Wine>()
                wines.addAll(existingWines)
                wines.addAll(fetchedWines)

                response.data?.payload?.let {
                    response.data?.payload = it.copy(
                        wines = wines
                    )
                }
                _wines.emit(response)
            }
        }
    }

    fun loadNewPage(query: String) {
        if (isLoading || areSuggestedWinesDisplayed) {
            return
        }

        // The flag is set synchronously so that a second scroll callback arriving before Loading
        // is emitted returns early.
        isLoading = true
        currentPage++
        filterByQuery(query)
    }

    /**
     * Only search requests send this event. Suggestion loading is reported solely through `wines`.
     */
    sealed class AddWineToCellarEvents {
        object Loading : AddWineToCellarEvents()
    }
}
