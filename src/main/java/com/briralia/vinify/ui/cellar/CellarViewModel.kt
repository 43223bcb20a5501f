package com.briralia.vinify.ui.cellar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.R
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.CellarFeaturedTags
import com.briralia.vinify.data.models.CellarSummary
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.ui.cellar.list_models.CellarWineModel
import com.briralia.vinify.util.ResourceProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@HiltViewModel
class CellarViewModel @Inject constructor(
    private val cellarRepository: WineCellarRepository,
    private val sessionRepository: SessionRepository,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    init {
        getUserCellarsAndLoadCellarSummary()
    }

    /**
     * Stays -1 until the user's first cellar loads. getCellarId and fetchPdfWineList pass it to
     * the repository as is, even while still -1.
     */
    private var cellarId = -1
    /**
     * Stays -1 until a PDF wine list request succeeds.
     */
    private val _wineListId = MutableStateFlow(-1)
    val wineListId = _wineListId.asStateFlow()
    private val _wineListCellarId = MutableStateFlow(-1)
    val wineListCellarId = _wineListCellarId.asStateFlow()

    fun getCellarId() = cellarId

    private val _cellarSummary = MutableStateFlow<Pair<CellarSummary, Boolean>?>(null)
    val cellarSummary = _cellarSummary.asStateFlow()

    private val _cellarTags = MutableStateFlow<CellarFeaturedTags?>(null)
    val cellarTags = _cellarTags.asStateFlow()

    private val cellarEventsChannel = Channel<CellarEvents>()
    private val cellarEvents = cellarEventsChannel.receiveAsFlow()

    var locationsStructure : List<WineCellarLocation> = emptyList()
    private var parents = mutableListOf<WineCellarLocation>()

    var hasMarketPricePermission = false

    private var currentPage = 1

    /**
     * Filters always start with a page size of RESULTS_PER_PAGE, so every page request carries
     * one.
     */
    private val _filters = MutableStateFlow<Map<String, FilterChoice>>(
        mapOf("resultsPerPage" to FilterChoice.IntFilterChoice(RESULTS_PER_PAGE))
    )

    private val filters = _filters.asStateFlow()

    /**
     * Each map entry becomes one SelectedFilter. An empty map yields an empty list.
     */
    private val selectedFilters = _filters.asStateFlow().map { filterMap ->
        filterMap.map { (key, choice) -> SelectedFilter(key, choice) }
    }
    private val dropDownFiltersList = listOf(
        DropdownFilter(resourceProvider.getString(R.string.food),DropdownFilter.FilterType.FOOD_PAIRING),
        DropdownFilter(resourceProvider.getString(R.string.origin),DropdownFilter.FilterType.ORIGIN),
        DropdownFilter(resourceProvider.getString(R.string.producer),DropdownFilter.FilterType.PRODUCER),
        DropdownFilter(resourceProvider.getString(R.string.vintages_label),DropdownFilter.FilterType.VINTAGE),
        DropdownFilter(resourceProvider.getString(R.string.categories_label),DropdownFilter.FilterType.CATEGORY))
    // Marks each dropdown as selected when the current filters hold a choice for its type
    private val dropDownFilters = MutableStateFlow(dropDownFiltersList).combine(filters) { list, filterMap ->
        list.map { filter ->
            filter.copy(isSelected = filter.filterType.getDropdownItemFilters(filterMap) != null)
        }
    }

    private val _wineCellarLocation = MutableStateFlow<List<WineCellarLocation>?>(null)
    val wineCellarLocation = _wineCellarLocation.asStateFlow()

    private val _ownWines = MutableStateFlow<Response<WinesCellarWinesList>?>(null)
    val ownWines = _ownWines.asStateFlow()

    private val _quantityUpdateInfo = MutableStateFlow<CellarWineModel.QuantityUpdateInfo?>(null)
    private val quantityUpdateInfo = _quantityUpdateInfo.asStateFlow()

    /**
     * This flow is cold and does nothing until it is collected. mapLatest cancels an unfinished
     * page fetch when the filters change again, so only the newest filters produce a result.
     */
    private val filtersListener = filters.mapLatest {
        fetchNewOwnWinesPage(currentPage)
    } // Get the new Own wines page each time the filters change

    private val _isLoadingMoreItems = MutableStateFlow(false)
    private val isLoadingMoreItems = _isLoadingMoreItems.asStateFlow()
    var canLoadMoreItems = true

    private val createRenameCellarLocationEventsChannel = Channel<CreateRenameCellarLocationEvents>()
    private val createRenameCellarEvents = createRenameCellarLocationEventsChannel.receiveAsFlow()

    private val wineOptionEventsChannel = Channel<WineOptionEvents>()
    private val wineOptionEvents = wineOptionEventsChannel.receiveAsFlow()

    private val _isSelectionMode = MutableStateFlow(false)
    private val isSelectionMode = _isSelectionMode.asStateFlow()

    private val _selectedWines = MutableStateFlow<List<WinesCellarWinesList.WineCellarWine>>(emptyList())
    private val selectedWines = _selectedWines.asStateFlow()

    var currentLocation : WineCellarLocation? = null

    private var queryTextChangedJob: Job? = null

    internal fun fetchPdfWineList() = viewModelScope.launch {
        // Without a stored token the request is skipped silently and both list ids keep their old
        // values.
        val accessToken = sessionRepository.getAccessToken() ?: return@launch

        cellarRepository.getPdfWineList(
            cellarId, "Bearer $accessToken"
        ).collectLatest { response ->
            if (response is Response.Success) {
                // The cellar id and the list id are set together so observers can tell which
                // cellar the current list id belongs to.
                _wineListCellarId.value = cellarId
                _wineListId.value = response.data.id
            }
        }
    }

    private fun getUserCellarsAndLoadCellarSummary() = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch

        cellarRepository.getUserCellars(userId, accessToken = "Bearer $accessToken")
            .collectLatest { response ->
                if (response is Response.Success) {
                    // Only the first cellar returned is used. An empty list leaves cellarId at -1
                    // and loads no summary.
                    val cellar = response.data.firstOrNull() ?: return@collectLatest
                    cellarId = cellar.id
                    // Passes the current value of hasMarketPricePermission. Changing the flag
                    // later does not reload the summary.
                    loadCellarSummary(cellarId, hasMarketPricePermission)
                }
            }
    }

    internal fun loadCellarSummary(cellarId: Int,  hasMarketPricePermission: Boolean
    ) = viewModelScope.launch {
        // Missing user id or token ends the load without touching the summary or tags.
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch

        cellarRepository.getCellarSummary(
            userId,
            cellarId,
            accessToken = "Bearer $accessToken"
        ).collectLatest { response ->
            if (response is Response.Success) {
                // The flag travels with the summary so observers render both from one emission.
                _cellarSummary.value = response.data to hasMarketPricePermission
            }
        }

        // collectLatest suspends until the summary flow completes, so tags are requested only
        // after the summary request has finished, and never in parallel with it.
        cellarRepository.getCellarFeaturedTags(
            userId,
            cellarId,
            accessToken = "Bearer $accessToken"
        ).collectLatest { response ->
            if (response is Response.Success) {
                _cellarTags.value = response.data
            }
        }
    }

    companion object {
        /**
         * The page size sent in the initial filters, for example 20 wines per page.
         */
        const val RESULTS_PER_PAGE = 20
    }
}
