/*
 * Pages through the wines of the cellar attached to a tasting location, using the addition's
 * session start and end as filters. It exposes the merged list as a StateFlow and sends loading
 * and error events through a channel. getLocationAdditions must run first: it stores the cellar
 * id, adds the session filters and fetches page one. loadNewPage then advances currentPage and
 * fetches again. The areAllItemsLoaded and isLoadingNewPage flags are shared by fetchCellarWines
 * and addWines and gate further requests.
 */
package com.briralia.vinify.ui.locationadditions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.WineAddition
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class LocationAdditionsViewModel @Inject constructor(
    private val cellarRepository: WineCellarRepository
) : ViewModel() {

    companion object {
        /**
         * Sent as the resultsPerPage filter on every request.
         */
        private const val RESULTS_PER_PAGE = 20
    }

    sealed class LocationAdditionsEvents {
        data class ShowErrorMessage(val message: String?) : LocationAdditionsEvents()
        data class ShowLoading(val isLoading: Boolean = true) : LocationAdditionsEvents()
    }

    private val locationAdditionsEventsChannel = Channel<LocationAdditionsEvents>()
    /**
     * receiveAsFlow hands each event to only one collector, so events are not replayed to later
     * observers.
     */
    val locationAdditionsEvents = locationAdditionsEventsChannel.receiveAsFlow()

    private val _wines = MutableStateFlow<List<WinesCellarWinesList.WineCellarWine>>(emptyList())
    val wines = _wines.asStateFlow()

    /**
     * Keys are the request parameter names, and values are turned into strings in
     * fetchCellarWines.
     */
    private var filters = mapOf<String, FilterChoice>(
        "resultsPerPage" to FilterChoice.IntFilterChoice(RESULTS_PER_PAGE)
    )

    private var cellarId: Int? = null

    private var currentPage = 1
    /**
     * Set in addWines once the merged list size matches the server's count.
     */
    private var areAllItemsLoaded = false
    private var isLoadingNewPage = false

    /**
     * A null id and -1 both mean the location has no cellar.
     */
    fun isLocationWithCellar() = cellarId != null && cellarId != -1

    fun getLocationAdditions(wineAddition: WineAddition) {
        // With no cellar, nothing is fetched and any earlier cellarId is kept.
        wineAddition.tastingLocation.cellar?.let {
            cellarId = it.id

            val mWineFilters = filters.toMutableMap()
            mWineFilters["sessionStart"] =
                FilterChoice.StringFilterChoice(wineAddition.sessionStart)
            mWineFilters["sessionEnd"] =
                FilterChoice.StringFilterChoice(wineAddition.sessionEnd)
            // Rebuilding from the old map keeps resultsPerPage, and on a repeated call the session
            // values are replaced.
            filters = mWineFilters.toMap()

            cellarId?.let {
                // A negative id is stored but triggers no request.
                if (it > -1) {
                    fetchCellarWines()
                }
            }
        }
    }

    private fun fetchCellarWines() = viewModelScope.launch {
        cellarId?.let { cellarId ->
            if (!areAllItemsLoaded) {
                isLoadingNewPage = true

                // Every FilterChoice becomes its string value, and page is added, e.g. page "2"
                // after one loadNewPage call.
                val filters = filters.map { (key, value) ->
                    key to value.getFilterValue()
                }.toMap().toMutableMap().also {
                    it["page"] = currentPage.toString()
                }

                // collectLatest drops the handling of a response if a newer one arrives first.
                cellarRepository.getWineCellarListView(cellarId, filters).collectLatest { response ->
                    when (response) {
                        is Resource.Error -> {
                            sendEvent(LocationAdditionsEvents.ShowErrorMessage(response.message))
                            sendEvent(LocationAdditionsEvents.ShowLoading(false))
                            isLoadingNewPage = false
                            // A failed later page is asked for again on the next load.
                            if (currentPage > 1) currentPage--
                        }
                        is Resource.Success -> {
                            sendEvent(LocationAdditionsEvents.ShowLoading(false))
                            addWines(
                                wines = response.data?.payload?.wineCellarWines ?: listOf(),
                                allWinesCount = response.data?.payload?.count ?: 0
                            )
                        }
                        is Resource.Loading -> {
                            sendEvent(LocationAdditionsEvents.ShowLoading())
                        }
                    }
                }
            }
        }
    }

    /**
     * This runs in its own coroutine, so isLoadingNewPage stays true until the merge is done.
     */
    private fun addWines(wines: List<WinesCellarWinesList.WineCellarWine>, allWinesCount: Int) = viewModelScope.launch {
        val mListWines = _wines.value.toMutableList()
        mListWines.addAll(wines)

        // distinctBy keeps the first wine for each id, so overlapping pages add nothing twice;
        // e.g. 20 held plus 20 new with 3 repeats gives 37.
        val finished = mListWines.distinctBy { it.id }.toMutableList()

        // For example, a count of 37 with 37 distinct wines stops any further loadNewPage
        // requests.
        areAllItemsLoaded = finished.size == allWinesCount

        _wines.emit(finished)

        // Cleared after a successful page; the error branch in fetchCellarWines clears it too, so
        // loadNewPage can request again.
        isLoadingNewPage = false
    }

    /**
     * The channel has no buffer, so send suspends until collected; launching keeps that wait out
     * of the response handling.
     */
    private fun sendEvent(event: LocationAdditionsEvents) = viewModelScope.launch {
        locationAdditionsEventsChannel.send(event)
    }

    fun loadNewPage() {
        // The page number advances before the fetch; a failed fetch steps it back, so the page is
        // retried.
        if (!areAllItemsLoaded && !isLoadingNewPage) {
            currentPage += 1
            fetchCellarWines()
        }
    }
}
