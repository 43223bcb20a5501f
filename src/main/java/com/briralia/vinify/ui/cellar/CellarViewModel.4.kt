package com.briralia.vinify.ui.cellar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.data.models.WinesCellarWinesList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CellarViewModel(
    private val cellarRepository: WineCellarRepository,
    private val sessionRepository: SessionRepository,
) : ViewModel() {

    private var currentPage: Int = 0
    private val _filters =
        MutableStateFlow<Map<String, FilterChoice>>(mapOf("sortColumn" to FilterChoice.StringFilterChoice("Vzw"),
            "sortDirection" to FilterChoice.StringFilterChoice("ASC"),
            "page" to FilterChoice.StringFilterChoice("1")))
    val filters = _filters.asStateFlow()

    private val _ownWines = MutableStateFlow<Response<WinesCellarWinesList>?>(null)
    val ownWines = _ownWines.asStateFlow()

    //region [Paging]
    private val _isLoadingMoreItems = MutableStateFlow(false)
    private var canLoadMoreItems: Boolean = false

    /**
     * fetchNewOwnWinesPage starts its own coroutine and returns at once, so currentPage moves on
     * before the page arrives. Overlapping calls are held back only by _isLoadingMoreItems, which
     * the Loading response sets.
     */
    fun loadNextPage() = viewModelScope.launch {
        if (!canLoadMoreItems || _isLoadingMoreItems.value) {
            return@launch
        }
        val newPage = currentPage + 1
        fetchNewOwnWinesPage(newPage)
        currentPage = newPage
    }

    /**
     * The parameter shadows the currentPage property. Returns early with no request when there is
     * no user id or access token.
     */
    private fun fetchNewOwnWinesPage(currentPage: Int) = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch
        val authorizationBearer = "Bearer $accessToken"

        // Every filter is flattened to its string value. The "page" entry from the map is always
        // overwritten by the requested page number.
        val filters = this@CellarViewModel.filters.value.map { it.key to it.value.filterValue }.toMap().toMutableMap()
        filters["page"] = currentPage.toString()
        // The search text goes to the repository as a separate query argument, so it is taken out
        // of the filter map.
        val query = filters["searchString"] ?: ""
        filters.remove("searchString")

        // Location id -1 stands for wines that can still be allocated to a location
        var wineLocationId = currentLocation?.id
        // The -1 location is sent as the isAbleToAllocate flag with no location id, not as a real
        // id.
        if (wineLocationId == -1) {
            filters["isAbleToAllocate"] = true.toString()
            wineLocationId = null
        }

        // collectLatest drops work on an earlier emission when a newer one arrives. Loading must
        // set the flag so loadNextPage will not start a second fetch meanwhile.
        cellarRepository.getOwnWines(
            userId,
            authorizationBearer,
            query,
            filters,
            wineLocationId
        ).collectLatest { response ->
            when (response) {
                is Response.Error -> {
                    _isLoadingMoreItems.emit(false)
                    // With no error message, an empty string is shown.
                    _toast.emit(response.errors.firstOrNull()?.message ?: "")
                }
                is Response.Loading -> {
                    _isLoadingMoreItems.emit(true)
                }
                is Response.Success -> {
                    _isLoadingMoreItems.emit(false)
                    // Reaching the last page turns paging off. canLoadMoreItems starts false, so
                    // no further page is ever requested until a non-last page succeeds.
                    if (response.result.meta.current == response.result.meta.last) {
                        canLoadMoreItems = false
                    } else {
                        // New items are appended to what is already shown. After a filter change
                        // resets _ownWines to null, the list starts empty.
                        val list = _ownWines.value?.result?.list ?: listOf()
                        val newList = list + (response.result.list ?: listOf())
                        val newOwnWines =
                            response.result.copy(list = newList, total = list.size + newList.size)
                        _ownWines.emit(Response.Success(newOwnWines))
                        canLoadMoreItems = true
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Each read-only list choice is replaced by a mutable copy, so editing it does not touch the
     * stored filters. Other choices are kept as they are.
     */
    fun convertListChoicesIntoMutableListChoices(filters: Map<String, FilterChoice>) = filters.toMutableMap().apply {
        filters.forEach {
            val filterChoice = it.value
            if (filterChoice !is FilterChoice.ListFilterChoice) {
                return@forEach
            }

            val mutableList = filterChoice.list.toMutableList()
            this[it.key] = FilterChoice.MutableListFilterChoice(mutableList)
        }
    }

    /**
     * This reverses the mutable conversion before the filters are stored.
     */
    private fun convertMutableListChoicesIntoListChoices(filters: Map<String, FilterChoice>) = filters.toMutableMap().apply {
        filters.forEach {
            val filterChoice = it.value
            if (filterChoice !is FilterChoice.MutableListFilterChoice) {
                return@forEach
            }

            val list = filterChoice.list
            this[it.key] = FilterChoice.ListFilterChoice(list)
        }
    }

    fun setFilters(filters: Map<String, FilterChoice>) = viewModelScope.launch {
        // A filter change restarts paging from page 1 and clears the loaded wines.
        currentPage = 1
        _ownWines.emit(null)

        val fixedFilters = convertMutableListChoicesIntoListChoices(filters)
            .toMutableMap()
        val emptyListKeys = mutableListOf<String>()
        fixedFilters.forEach {
            val filteChoice = it.value
            // Empty list choices are removed so they are not sent as filters.
            if (filteChoice is FilterChoice.ListFilterChoice && filteChoice.list.isEmpty()) {
                emptyListKeys.add(it.key)
            }
            // The sort keys are always dropped here, including the defaults set in _filters.
            if (it.key == "sortColumn" || it.key == "sortDirection") {
                emptyListKeys.add(it.key)
            }
        }
        emptyListKeys.forEach {
            fixedFilters.remove(it)
        }

        _filters.emit(fixedFilters)
    }

    private fun setOneFilter(key: String, value: FilterChoice) = viewModelScope.launch {
        _ownWines.emit(null)
        currentPage = 1
        val newFilters = filters.value.toMutableMap()
        // An empty list removes the filter instead of storing it.
        if (value is FilterChoice.ListFilterChoice && value.list.isEmpty()) {
            newFilters.remove(key)
        } else {
            newFilters[key] = value
        }

        _filters.emit(newFilters)
    }

    fun addFilterToFilterChoiceList(key: String, value: String, name: String) =
        viewModelScope.launch {
            _ownWines.emit(null)
            currentPage = 1
            val newFilters = filters.value.toMutableMap()
            // A value under this key that is not a list choice is replaced by a new one-item list.
            val filterChoice = newFilters[key] as? FilterChoice.ListFilterChoice

            val newFilterChoice = if (filterChoice == null) {
                FilterChoice.ListFilterChoice(listOf(SingleListFilterChoice(value, name)))
            } else {
                val list = filterChoice.list.toMutableList()
                val listValues = list.map { it.value }
                val newSingleFilterChoice = SingleListFilterChoice(value, name)
                // Duplicates are detected by value only. A repeated value keeps the existing entry
                // and its name.
                if (listValues.contains(newSingleFilterChoice.value)) {
                    filterChoice
                } else {
                    list.add(newSingleFilterChoice)
                    FilterChoice.ListFilterChoice(list)
                }
            }

            newFilters[key] = newFilterChoice

            _filters.emit(newFilters)
        }

    private var queryTextChangedJob: Job? = null
    fun queryTextChanged(query: String) {
        // Cancelling the previous job debounces typing. Only a query left unchanged for 200 ms is
        // applied.
        queryTextChangedJob?.cancel()
        queryTextChangedJob = viewModelScope.launch {
            delay(200) // Time in millisecods
            val filters = this@CellarViewModel.filters
            val searchString = filters.value["searchString"]?.filterValue ?: ""
            // An unchanged query returns here, so it triggers neither a reload nor location
            // filtering.
            if (query == searchString) { // Skip if the query hasn't changed
                return@launch
            } else {
                setOneFilter("searchString", FilterChoice.StringFilterChoice(query))
            }

            filterWineCellarLocations(query)
        }
    }
    //endregion
}
