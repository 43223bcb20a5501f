package com.briralia.vinify.ui.cellar

import android.view.Gravity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.R
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.UpdateCellarWineQuantityRequest
import com.briralia.vinify.util.ResourceProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CellarViewModel(
    private val cellarRepository: WineCellarRepository,
    private val sessionRepository: SessionRepository,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Stays 0 until it is assigned. Filter option queries use whatever value it holds at call
     * time.
     */
    private var cellarId = 0
    /**
     * Events go through a rendezvous channel: each send suspends until a collector receives it, so
     * every event is delivered once to one collector.
     */
    private val cellarEventsChannel = Channel<CellarEvents>()
    private var currentPage = 1

    private val _filters = MutableStateFlow<Map<String, FilterChoice>>(emptyMap())

    private val _ownWines = MutableStateFlow<Response<WinesCellarWinesList>?>(null)

    private var canLoadMoreItems = false

    /**
     * Error responses surface an error event, Loading is ignored, and Success shows the saved
     * message only when the net change was positive (an undo of a removal). Undoing an addition
     * stays silent.
     */
    private fun undoQuantityChangeCollector(quantityChange: Int, response: Response<Unit>) {
        viewModelScope.launch {
            when (response) {
                is Response.Error -> sendCellarErrorEvent(response.message)
                is Response.Loading -> {}
                is Response.Success -> {
                    if (quantityChange > 0) {
                        cellarEventsChannel.send(
                            element = CellarEvents.ShowUserInfoMessage(
                                msg = resourceProvider.getString(R.string.add_to_cellar_quantity_saved),
                                gravity = Gravity.CENTER or Gravity.TOP
                            )
                        )
                    }
                }

            }
        }
    }

    /**
     * A null message falls back to a fixed English text, so an error event is always sent even
     * when the response carries no message.
     */
    private fun sendCellarErrorEvent(message: String?) = viewModelScope.launch {
        cellarEventsChannel.send(
            CellarEvents.ShowErrorMessage(
                msg = message ?: "Unknown error appeared.",
            )
        )
    }

    fun enableOnBackPressedCallback() = viewModelScope.launch {
        cellarEventsChannel.send(CellarEvents.EnableOnBackPressedCallback)
    }

    /**
     * Clearing the list first (null) lets observers treat the next emission as a fresh load. The
     * page counter and the load-more flag reset before the first page is requested.
     */
    fun refreshCellar() = viewModelScope.launch {
        _ownWines.emit(null)
        currentPage = 1
        canLoadMoreItems = true
        fetchNewOwnWinesPage(currentPage)
        getUserCellarsAndLoadCellarSummary()
    }

    fun undoQuantityChange(
        addedCount: Int,
        wine: WinesCellarWinesList.WineCellarWine,
        locationId: Int?,
    ) = viewModelScope.launch {
        // Without a user id or token the undo is dropped silently, with no event and no request.
        val userId = sessionRepository.getUserId() ?: return@launch
        val bearerToken = sessionRepository.getAccessToken() ?: return@launch
        // Reverting applies the opposite of the earlier change
        val quantityChange = addedCount.times(-1)
        val request = UpdateCellarWineQuantityRequest(
            locationId = locationId,
            quantityChange = quantityChange
        )
        cellarRepository.updateCellarWineQuantity(
            userId = userId,
            wineId = wine.id,
            auth = "Bearer $bearerToken",
            requestBody = request
        ).collectLatest { response ->
            undoQuantityChangeCollector(quantityChange, response)
        }
    }

    /**
     * Any failure while loading the options or reading the preselection is turned into a generic
     * error message instead of an uncaught exception in the coroutine.
     */
    fun onDropDownFilterClick(dropdownFilter: DropdownFilter) = viewModelScope.launch {
        try {
            val filters = getCustomFilters(dropdownFilter.filterType)
            val preselectedItems = _filters.value.getFilterValuesListForFilterType(
                filterType = dropdownFilter.filterType
            )
            cellarEventsChannel.send(
                element = CellarEvents.NavigateToFilterSelection(
                    filters = filters,
                    filterType = dropdownFilter.filterType,
                    preselectedItems = preselectedItems
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            cellarEventsChannel.send(
                element = CellarEvents.ShowErrorMessage(
                    msg = resourceProvider.getString(R.string.general_error_message)
                )
            )
        }
    }

    /**
     * Each branch marks an entry selected when its id (or vintage, or producer name) as a string
     * appears among the stored choices for this filter type. Ids must therefore be stored as
     * strings in that form. Unhandled filter types yield an empty list.
     */
    private suspend fun getCustomFilters(
        filterType: DropdownFilter.FilterType
    ): List<Filter> {

        // Retrieve preselected items for this filterType
        val preselectedItems = _filters.value.getFilterValuesListForFilterType(
            filterType = filterType
        )

        return when (filterType) {
            DropdownFilter.FilterType.VINTAGE -> {
                cellarRepository.getCellarVintagesWithoutState(cellarId = cellarId)
                    .payload
                    .map { vintage ->
                        Filter.Vintage(
                            id = vintage,
                            name = vintage.toString(),
                            isFilterChecked = vintage.toString() in preselectedItems
                        )
                    }
            }

            DropdownFilter.FilterType.CATEGORY -> {
                cellarRepository.getCellarMainCategoriesWithoutState(cellarId = cellarId)
                    .payload
                    .map { category ->
                        category.copy(isFilterChecked = category.id.toString() in preselectedItems)
                    }
            }

            DropdownFilter.FilterType.FOOD_PAIRING -> {
                cellarRepository.getCellarFoodPairingWithoutState(cellarId = cellarId)
                    .payload
                    .map { foodPairing ->
                        foodPairing.copy(isFilterChecked = foodPairing.id.toString() in preselectedItems)
                    }
            }

            DropdownFilter.FilterType.ORIGIN -> {
                cellarRepository.getCellarOriginsWithoutState(cellarId = cellarId)
                    .payload
                    .map { dropdownFilter ->
                        when {
                            // Order matters: a sub-region check comes before region, and region
                            // before country, so each entry maps to its most specific level. An
                            // entry with neither id becomes a country.
                            dropdownFilter.subRegionId != null -> {
                                Filter.SubRegion(
                                    id = dropdownFilter.subRegionId,
                                    name = dropdownFilter.label,
                                    isFilterChecked = dropdownFilter.subRegionId.toString() in preselectedItems,
                                    region = null,
                                    imageUrl = dropdownFilter.imageUrl
                                )
                            }

                            dropdownFilter.regionId != null -> {
                                Filter.Region(
                                    id = dropdownFilter.regionId,
                                    name = dropdownFilter.label,
                                    isFilterChecked = dropdownFilter.regionId.toString() in preselectedItems,
                                    imageUrl = dropdownFilter.imageUrl
                                )
                            }

                            else -> {
                                Filter.Country(
                                    id = dropdownFilter.countryId,
                                    name = dropdownFilter.label,
                                    isFilterChecked = dropdownFilter.countryId.toString() in preselectedItems,
                                    imageUrl = dropdownFilter.imageUrl
                                )
                            }
                        }
                    }
            }

            // Producers are matched by name rather than id, so every entry gets the fixed id -1
            // and selection depends on the name string being present in the stored choices.
            DropdownFilter.FilterType.PRODUCER -> {
                cellarRepository.getCellarProducersWithoutState(cellarId = cellarId)
                    .payload
                    .map { producer ->
                        Filter.Manufacturer(
                            name = producer,
                            isFilterChecked = producer in preselectedItems,
                            id = -1
                        )
                    }
            }

            else -> emptyList()
        }
    }
}
