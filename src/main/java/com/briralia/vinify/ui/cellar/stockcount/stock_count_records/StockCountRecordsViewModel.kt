/*
 * Loads, pages, filters and sorts the counted records of one stock count, and saves the quantity
 * counted for each wine. Every refresh, filter, search or sort change follows the same steps:
 * clear the list and the paging cursors, write the new filter map into _filters, then call
 * fetchStockCountRecords. That call copies the cursors into the map, sends the map to the
 * repository and appends the rows it gets back. Rows are held as RecordWithQuantity values. Each
 * one carries an editable quantity and a flag for edit mode, and later updates find it again by
 * equality. One-off UI actions, such as errors, onboarding and navigation, go out through a single
 * event channel.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.FilterChoice.BooleanFilterChoice
import com.briralia.vinify.data.models.FilterChoice.IntFilterChoice
import com.briralia.vinify.data.models.FilterChoice.ListFilterChoice
import com.briralia.vinify.data.models.FilterChoice.MutableListFilterChoice
import com.briralia.vinify.data.models.FilterChoice.StringFilterChoice
import com.briralia.vinify.data.models.FilterChoice.StringWithNameFilterChoice
import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.data.models.StockCount
import com.briralia.vinify.data.models.StockCountRecordsList
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.getDropDownFilterKey
import com.briralia.vinify.data.models.requests.CreateStockCountRecordRequest
import com.briralia.vinify.data.models.requests.UpdateCellarWineCommentRequest
import com.briralia.vinify.data.models.requests.UpdateStockCountRecordRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.getImageBodyFromPhotoFile
import com.briralia.vinify.util.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Hilt injects this view model; savedStateHandle supplies the screen arguments "stockCount" and
 * "showOnBoarding", which are read once in init.
 */
@HiltViewModel
class StockCountRecordsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val cellarRepository: WineCellarRepository,
    preferencesManager: PreferencesManager,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * PAGE_SIZE is sent as resultsPerPage and also decides whether another page may exist; the
     * other keys name cursor and search entries in the filter map.
     */
    companion object {
        const val PAGE_SIZE = 20
        private const val SEARCH_STRING_KEY = "searchString"
        private const val WINE_ID_CURSOR_KEY = "ownWineIdCursor"
        private const val WINE_NAME_CURSOR_KEY = "ownWineNameCursor"
        private const val RECORD_ID_CURSOR_KEY = "stockCountRecordIdCursor"
        private const val RECORD_NAME_CURSOR_KEY = "stockCountRecordNameCursor"
    }

    /**
     * Set after each successful page; loadNewPage only fetches while this is true.
     */
    internal var canLoadMoreItems = false
    /**
     * Kept so a new keystroke can cancel the pending debounced search.
     */
    private var searchJob: Job? = null
    /**
     * Kept so loadNewPage does not start a second page request while one is still running.
     */
    private var pageJob: Job? = null
    internal val loginPreferences = preferencesManager.loginPreferencesFlow

    val stockCountPreferences = preferencesManager.stockCountPreferencesFlow

    /**
     * A default Channel() has no buffer, so send suspends until the screen collects; receiveAsFlow
     * hands each event to exactly one collector, so an event is handled once and not replayed.
     */
    internal val stockCountRecordsEventsChannel = Channel<StockCountRecordsEvents>()
    val stockCountRecordsEvents = stockCountRecordsEventsChannel.receiveAsFlow()

    /**
     * The dropdown chips in display order; dropDownFilters derives their selected state from the
     * current filters.
     */
    private val dropDownFiltersList = listOf(
        DropdownFilter(resourceProvider.getString(R.string.uncounted_only), DropdownFilter.FilterType.UNCOUNTED_ONLY),
        DropdownFilter(resourceProvider.getString(R.string.locations), DropdownFilter.FilterType.CELLAR_LOCATIONS),
        DropdownFilter(resourceProvider.getString(R.string.categories_label), DropdownFilter.FilterType.CATEGORY),
        DropdownFilter(resourceProvider.getString(R.string.origin), DropdownFilter.FilterType.ORIGIN),
        DropdownFilter(resourceProvider.getString(R.string.producer), DropdownFilter.FilterType.PRODUCER),
        DropdownFilter(resourceProvider.getString(R.string.vintages_label), DropdownFilter.FilterType.VINTAGE),
        DropdownFilter(resourceProvider.getString(R.string.bottle_size), DropdownFilter.FilterType.VOLUME),
    )

    /**
     * The ordinal is the selection index kept in _sortId, and value is the server sort column.
     * Pairs such as ProductAZ and ProductZA share a column and differ only in the direction chosen
     * in updateSortId.
     */
    enum class StockCountRecordsSortType(val value: String) {
        LastCountOrder("previouslyCountedAt"),
        ProductAZ("wineName"),
        ProductZA("wineName"),
        BuyWoVatHL("purchasePriceWovat"),
        BuyWoVatLH("purchasePriceWovat"),
    }

    /**
     * Starts at LastCountOrder, which matches the initial sortColumn and DESC direction in
     * _filters.
     */
    internal val _sortId = MutableStateFlow(StockCountRecordsSortType.LastCountOrder.ordinal)
    val sortId = _sortId.asStateFlow()

    /**
     * The filter map is also the request query: each entry is turned into a parameter through
     * getFilterValue. It starts as resultsPerPage=20, sortColumn=previouslyCountedAt,
     * sortDirection=DESC.
     */
    internal val _filters =
        MutableStateFlow<Map<String, FilterChoice>>(mapOf(
            "resultsPerPage" to IntFilterChoice(PAGE_SIZE),
            "sortColumn" to StringFilterChoice(StockCountRecordsSortType.values()[sortId.value].value),
            "sortDirection" to StringFilterChoice("DESC"),
        ))
    /**
     * Read-only view of the filter map for the screen.
     */
    val filters = _filters.asStateFlow()

    /**
     * A dropdown is marked selected when getDropdownItemFilters finds any choice for its type, so
     * the chips follow every filter change.
     */
    val dropDownFilters =
        MutableStateFlow(dropDownFiltersList)
            .combine(filters) { dropDownFiltersList, filters ->
                dropDownFiltersList.map { dropDownFilter ->
                    dropDownFilter.copy(isSelected = getDropdownItemFilters(dropDownFilter.filterType, filters) != null)
                }
            }

    /**
     * Looks up the current choice for a dropdown type. ORIGIN is spread over three keys, so it is
     * handled apart from the other types.
     */
    private fun getDropdownItemFilters(filterType: DropdownFilter.FilterType, filters: Map<String, FilterChoice>) =
        if (filterType == DropdownFilter.FilterType.ORIGIN) {
            // Merges the country, region and sub-region lists into one. For example, 1 country and
            // 2 regions give a ListFilterChoice of 3 entries; if all three are missing or empty
            // the result is null, which means ORIGIN is not selected.
            val countryFilter = filters["countryId"] as? ListFilterChoice
            val regionFilter = filters["regionId"] as? ListFilterChoice
            val subRegionFilter = filters["subRegionId"] as? ListFilterChoice
            val allFilters = mutableListOf<SingleListFilterChoice>().apply {
                addAll(countryFilter?.list ?: listOf())
                addAll(regionFilter?.list ?: listOf())
                addAll(subRegionFilter?.list ?: listOf())
            }

            // takeIf turns an empty merged list into null, so an origin with nothing chosen does
            // not count as selected.
            allFilters.takeIf { it.isNotEmpty() }?.let { ListFilterChoice(it) }
        } else
            filters[filterType.getDropDownFilterKey()]

    /**
     * Stays -1 when no stockCount argument or no cellar is present; requests then go out with -1.
     */
    var cellarId = -1
        private set
    /**
     * Set from the same argument in init and used in every record request.
     */
    internal var stockCountId = -1

    /**
     * True only while fetchStockCountRecords waits for a response; loadNewPage checks it before
     * asking for another page.
     */
    internal val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Builds removable chips, one per selected list entry, keyed by the filter key. Non-list
     * choices add no chips, so the search, cursor, sort, count and boolean entries never show as
     * chips.
     */
    val selectedFilters = _filters.asStateFlow().map { filters ->
        filters.flatMap { (key, choice) ->
            (choice as? ListFilterChoice)?.list?.map { SelectedFilter(filterType = key, name = it.name) } ?: listOf()
        }
    }

    /**
     * The accumulated rows of all loaded pages. Resets empty this list before a first-page fetch
     * so new rows are not appended to old ones.
     */
    internal val _stockCountRecords = MutableStateFlow(listOf<RecordWithQuantity>())
    val stockCountRecords = _stockCountRecords.asStateFlow()

    /**
     * Server cursors for keyset paging. Every field null means the next request fetches the first
     * page.
     */
    data class StockCountRecordsPagingCursors(
        val nextOwnWineName: String? = null,
        val nextOwnWineId: Int? = null,
        val nextStockCountRecordName: String? = null,
        val nextStockCountRecordId: Int? = null,
    )

    /**
     * Replaced with an empty instance on every reset and updated after each successful page.
     */
    internal var pagingData = StockCountRecordsPagingCursors()
    /**
     * One-shot flag: showOnBoardingIfNeeded clears it after the first successful load.
     */
    private var showOnBoarding = false

    /**
     * Reads the navigation arguments and loads the first page at once.
     */
    init {
        showOnBoarding = savedStateHandle.get<Boolean>("showOnBoarding") == true
        // Without a stockCount argument both ids stay -1.
        savedStateHandle.get<StockCount>("stockCount")?.let {
            cellarId = it.cellar?.id ?: -1
            stockCountId = it.id
        }
        // Runs after the ids are set, so the first request uses them.
        fetchStockCountRecords()
    }

    /**
     * Returns the launched Job so loadNewPage can track it. Nothing happens if no access token is
     * stored, and the loading flag is then never set.
     */
    private fun fetchStockCountRecords() =
        viewModelScope.launch {
            loginPreferences.first().accessToken?.let {
                // Raised before the request so loadNewPage cannot start a second page at the same
                // time.
                _isLoading.emit(true)
                // Writes the current cursors into _filters so they go out with the query; null
                // cursors are removed, and after a reset the request is for page one.
                addPagingFilters(pagingData)

                // The whole filter map, including sort, search and cursors, becomes the query as
                // key to getFilterValue().
                cellarRepository.getStockCountRecords(cellarId, stockCountId,
                    _filters.value.entries.associate { Pair(it.key, it.value.getFilterValue()) },
                    "Bearer $it")
                    .collectLatest { result ->
                        when (result) {
                            is Resource.Success -> {
                                // Cleared on success and on error alike; Loading results leave it
                                // as it is.
                                _isLoading.emit(false)
                                // A null payload leaves the list, the cursors and canLoadMoreItems
                                // unchanged.
                                result.data?.payload?.let {
                                    // New rows are appended after the ones already loaded. Each is
                                    // wrapped so its quantity and edit flag start from the
                                    // defaults in RecordWithQuantity.
                                    _stockCountRecords.emit(stockCountRecords.value
                                        .plus(it.rows
                                            .map { stockCountRecord -> RecordWithQuantity(stockCountRecord) }))

                                    // A full page suggests more may follow: 20 rows keep paging
                                    // on, 13 rows stop it. An exact multiple of 20 leads to one
                                    // more request that returns fewer rows.
                                    canLoadMoreItems = it.rows.size == PAGE_SIZE
                                    // Stores the server's next cursors for the following
                                    // loadNewPage call.
                                    pagingData = pagingData.copy(
                                        nextOwnWineName = it.nextOwnWineName,
                                        nextOwnWineId = it.nextOwnWineId,
                                        nextStockCountRecordName = it.nextStockCountRecordName,
                                        nextStockCountRecordId = it.nextStockCountRecordId)
                                }

                                // Called after each successful page, but it shows onboarding at
                                // most once.
                                showOnBoardingIfNeeded()
                            }

                            is Resource.Error -> {
                                // Errors without a message are dropped without any event.
                                _isLoading.emit(false)

                                result.message?.let {
                                    stockCountRecordsEventsChannel.send(
                                        StockCountRecordsEvents.ShowErrorMessageDialog(it)
                                    )
                                }
                            }

                            is Resource.Loading -> Unit
                        }
                    }
            }
        }

    /**
     * Sends ShowOnBoarding only when the screen was opened with showOnBoarding=true, then clears
     * the flag so later pages do not repeat it.
     */
    internal fun showOnBoardingIfNeeded() =
        viewModelScope.launch {
            if (showOnBoarding) {
                stockCountRecordsEventsChannel.send(StockCountRecordsEvents.ShowOnBoarding)

            }
            showOnBoarding = false
        }

    /**
     * Syncs the four cursor entries of _filters with pagingData. A null cursor removes its key, so
     * stale cursors from an earlier page never reach a fresh first-page request.
     */
    private suspend fun addPagingFilters(pagingData: StockCountRecordsPagingCursors) {
        val newFilters = _filters.value.toMutableMap()

        // add paging filters
        if (pagingData.nextOwnWineName == null)
            newFilters.remove(WINE_NAME_CURSOR_KEY)
        else
            newFilters[WINE_NAME_CURSOR_KEY] = StringFilterChoice(pagingData.nextOwnWineName)

        if (pagingData.nextOwnWineId == null)
            newFilters.remove(WINE_ID_CURSOR_KEY)
        else
            newFilters[WINE_ID_CURSOR_KEY] = IntFilterChoice(pagingData.nextOwnWineId)

        if (pagingData.nextStockCountRecordName == null)
            newFilters.remove(RECORD_NAME_CURSOR_KEY)
        else
            newFilters[RECORD_NAME_CURSOR_KEY] = StringFilterChoice(pagingData.nextStockCountRecordName)

        if (pagingData.nextStockCountRecordId == null)
            newFilters.remove(RECORD_ID_CURSOR_KEY)
        else
            newFilters[RECORD_ID_CURSOR_KEY] = IntFilterChoice(pagingData.nextStockCountRecordId)

        // The map is emitted as a new value, so collectors of filters and selectedFilters see the
        // change.
        _filters.emit(newFilters)
    }

    /**
     * Requests the next page only when idle, when the last page was full and when no page job is
     * active.
     */
    fun loadNewPage() {
        if (!isLoading.value && canLoadMoreItems && pageJob?.isActive != true) {
            pageJob = fetchStockCountRecords()
        }
    }

    /**
     * Debounces search: each call cancels the pending job, so only the last text typed within 500
     * ms is applied.
     */
    fun searchQueryChanged(searchQuery: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // debounce typing
            delay(500)

            // Copies the current map so the change goes through
            // setFiltersAndFetchStockCountRecords, which resets paging and refetches.
            val newFilters = _filters.value.toMutableMap()

            if (searchQuery != (newFilters[SEARCH_STRING_KEY] ?: ""))
                setFiltersAndFetchStockCountRecords(newFilters.apply {
                    put(SEARCH_STRING_KEY, StringFilterChoice(searchQuery))
                })
        }
    }

    /**
     * Pull-to-refresh: reloads from the first page with the current filters, dropping every loaded
     * row and cursor.
     */
    fun refreshData() =
        viewModelScope.launch {
            _stockCountRecords.emit(listOf())
            pagingData = StockCountRecordsPagingCursors()
            fetchStockCountRecords()
        }

    /**
     * Steps a row's quantity by one. A decrease at 0 is ignored, so the stepper never goes below
     * zero: 3 with isAdded=false gives 2, and 0 with isAdded=false changes nothing.
     */
    fun onQuantityChanged(recordWithQuantity: RecordWithQuantity, isAdded: Boolean) {
        if (recordWithQuantity.quantity != 0 || isAdded) {
            val newQuantity: Int =
                if (isAdded)
                    recordWithQuantity.quantity + 1
                else
                    recordWithQuantity.quantity - 1

            onQuantityChanged(newQuantity, recordWithQuantity.stockCountRecord)
        }
    }

    /**
     * Sets the quantity locally and puts the row into edit mode; nothing is saved until
     * saveQuantity. Rows are matched by equality of the wrapped record.
     */
    fun onQuantityChanged(quantity: Int, record: StockCountRecordsList.StockCountRecord) =
        viewModelScope.launch {
            _stockCountRecords.emit(_stockCountRecords.value.map {
                if (it.stockCountRecord == record)
                    it.copy(quantity = quantity, showQuantityUpdate = true)
                else
                    it
            })
        }

    /**
     * Sends an error dialog and uses the general error text when the repository gave no message.
     */
    internal fun sendErrorEvent(errorMessage: String?) =
        viewModelScope.launch {
            stockCountRecordsEventsChannel.send(
                StockCountRecordsEvents.ShowErrorMessageDialog(
                    errorMessage ?: resourceProvider.getString(R.string.general_error_message)
                )
            )
        }

    /**
     * Saves a row's count, and needs a stored access token. A row without a record creates one; a
     * row that already has a record goes to remakeRecord. Rows are found by equality of the whole
     * RecordWithQuantity, so the argument must equal the current list item.
     */
    fun saveQuantity(recordWithQuantity: RecordWithQuantity) =
        viewModelScope.launch {
            loginPreferences.first().accessToken?.let { accessToken ->
                recordWithQuantity.stockCountRecord.ownWine?.id?.let { ownWineId ->
                    if (recordWithQuantity.stockCountRecord.stockCountRecord == null) {
                        // Reads the stock count settings once to see whether this count overwrites
                        // cellar quantities.
                        val stockCountPreferences = stockCountPreferences.first()
                        val countBecomesCellarCount =
                            stockCountPreferences.stockCountIdsWithCountBecomesCellarCount.contains(
                                stockCountId)

                        // The new record uses the row's current quantity and remainingLitres.
                        val createStockCountRequestRecord = CreateStockCountRecordRequest(
                            ownWineId,
                            recordWithQuantity.quantity,
                            countBecomesCellarCount,
                            recordWithQuantity.remainingLitres)

                        cellarRepository.createStockCountRecord(cellarId, stockCountId,
                            createStockCountRequestRecord, "Bearer $accessToken")
                            .collectLatest { result ->
                                when (result) {
                                    is Resource.Success -> {
                                        // When the count replaces the cellar quantity, the row is
                                        // dropped from the list. Otherwise it stays, keeps the
                                        // created record and leaves edit mode.
                                        if (!countBecomesCellarCount)
                                            _stockCountRecords.emit(stockCountRecords.value.map {
                                                if (it == recordWithQuantity)
                                                    it.copy(stockCountRecord = it.stockCountRecord.copy(stockCountRecord = result.data?.payload),
                                                        showQuantityUpdate = false)
                                                else
                                                    it
                                            })
                                        else
                                            _stockCountRecords.emit(
                                                stockCountRecords.value.filter { it != recordWithQuantity }
                                            )
                                    }

                                    is Resource.Error -> {
                                        // Leaves the row unchanged and in edit mode on failure.
                                        sendErrorEvent(result.message)
                                    }

                                    is Resource.Loading -> Unit
                                }
                            }
                    } else
                        remakeRecord(recordWithQuantity)
                } ?: updateStockCountRecord(recordWithQuantity)
            }
        }

    /**
     * Deletes the row's existing record on the server and, on success, puts the row back to having
     * no record and in edit mode. A second saveQuantity then creates a fresh record with the new
     * quantity. A row without a record is left as it is.
     */
    private fun remakeRecord(recordWithQuantity: RecordWithQuantity) {
        recordWithQuantity.stockCountRecord.stockCountRecord?.let { stockCountRecordToRemake ->

            val stockCountRecordId = stockCountRecordToRemake.id

            viewModelScope.launch {
                loginPreferences.first().accessToken?.let { accessToken ->
                    cellarRepository.deleteStockCountRecord(cellarId, stockCountId,
                        stockCountRecordId, "Bearer $accessToken")
                        .collectLatest { result ->
                            when (result) {
                                is Resource.Success -> {
                                    // The row's quantity is kept, so the value the user entered is
                                    // still shown for the next save.
                                    _stockCountRecords.emit(_stockCountRecords.value.map {
                                        if (it == recordWithQuantity)
                                            it.copy(stockCountRecord = it.stockCountRecord.copy(stockCountRecord = null),
                                                showQuantityUpdate = true)
                                        else
                                            it
                                    })
                                }

                                is Resource.Error -> {
                                    sendErrorEvent(result.message)
                                }

                                is Resource.Loading -> Unit
                            }
                        }
                }
            }
        }
    }

    /**
     * Reopens the quantity editor for a row without touching the server.
     */
    fun onEditCountRecordClick(recordWithQuantity: RecordWithQuantity) =
        viewModelScope.launch {
            _stockCountRecords.emit(_stockCountRecords.value.map {
                if (it == recordWithQuantity)
                    it.copy(showQuantityUpdate = true)
                else
                    it
            })
        }

    /**
     * Opens the filter picker with the available options and the ids already selected. Any
     * exception from loading options, such as a failed repository call, is caught and shown as the
     * general error.
     */
    fun onFilterClick(dropdownFilter: DropdownFilter) = viewModelScope.launch {
        try {
            stockCountRecordsEventsChannel.send(
                StockCountRecordsEvents.NavigateToFilterSelection(
                    getCustomFilters(dropdownFilter.filterType),
                    dropdownFilter.filterType,
                    getFilterValuesListForFilterType(filters.value, dropdownFilter.filterType)
                )
            )
        }
        catch (e: Exception) {
            e.printStackTrace()
            stockCountRecordsEventsChannel.send(StockCountRecordsEvents.ShowErrorMessageDialog(
                resourceProvider.getString(R.string.general_error_message)
            ))
        }
    }

    /**
     * Removes one chip: every entry with that name is dropped from its list, and setOneFilter
     * deletes the key if the list ends up empty.
     */
    fun clearSelectedFilter(selectedFilter: SelectedFilter) = viewModelScope.launch {
        val choice = filters.value[selectedFilter.filterType] as? ListFilterChoice
        val newList = (choice?.list ?: listOf()).toMutableList()
        newList.removeAll { it.name == selectedFilter.name }

        setOneFilter(selectedFilter.filterType, ListFilterChoice(newList))
    }

    /**
     * Applies a single filter change: it clears rows and cursors, stores or removes the key, and
     * then refetches from page one.
     */
    private fun setOneFilter(key: String, value: FilterChoice) = viewModelScope.launch {
        _stockCountRecords.emit(listOf())
        pagingData = StockCountRecordsPagingCursors()

        val newFilters = filters.value.toMutableMap()

        // An empty list removes the key so no empty parameter is sent.
        if (value is ListFilterChoice && value.list.isEmpty())
            newFilters.remove(key)
        else
            newFilters[key] = value

        _filters.emit(newFilters)

        fetchStockCountRecords()
    }

    /**
     * Builds the picker options for a dropdown type, checking those whose value is in the current
     * selection. Types without a case here, including CELLAR_LOCATIONS, get an empty list.
     */
    private suspend fun getCustomFilters(filterType: DropdownFilter.FilterType): List<Filter> {
        val entities = getFilterValuesListForFilterType(filters.value, filterType)

        return when (filterType) {
            DropdownFilter.FilterType.CELLAR_LOCATIONS -> listOf()

            DropdownFilter.FilterType.ORIGIN -> {
                // Each origin entry becomes the most specific level it has: a sub-region id wins
                // over a region id, which wins over a country. The checked state compares the id
                // as a string.
                cellarRepository.getCellarOriginsWithoutState(cellarId).payload.map { filter ->
                    when {
                        filter.subRegionId != null -> Filter.SubRegion(
                            filter.subRegionId,
                            filter.label,
                            entities.contains(filter.subRegionId.toString()),
                            null,
                            filter.imageUrl
                        )

                        filter.regionId != null -> Filter.Region(
                            id = filter.regionId,
                            name = filter.label,
                            isFilterChecked = entities.contains(filter.regionId.toString()),
                            imageUrl = filter.imageUrl
                        )

                        else -> Filter.Country(
                            id = filter.countryId,
                            name = filter.label,
                            isFilterChecked = entities.contains(filter.countryId.toString()),
                            imageUrl = filter.imageUrl
                        )
                    }
                }
            }

            DropdownFilter.FilterType.CATEGORY -> {
                // Categories already come as filters; only their checked state is set from the
                // selection.
                cellarRepository.getCellarMainCategoriesWithoutState(cellarId).payload.map { filter ->
                    filter.copy(isFilterChecked = entities.contains(filter.id.toString()))
                }
            }

            DropdownFilter.FilterType.VINTAGE -> {
                // A vintage year serves as both id and label, so 2015 is checked when "2015" is
                // selected.
                cellarRepository.getCellarVintagesWithoutState(cellarId).payload.map { vintage ->
                    Filter.Vintage(vintage, vintage.toString(), entities.contains(vintage.toString()))
                }
            }

            DropdownFilter.FilterType.PRODUCER -> {
                // Producers have no id here, so -1 is used and the producer name is the compared
                // value; mergeAndGetOldFiltersWithNewFilters stores producers by name to match.
                cellarRepository.getCellarProducersWithoutState(cellarId).payload.map { producer ->
                    Filter.Manufacturer(-1, producer, entities.contains(producer))
                }
            }

            else -> listOf()
        }
    }

    /**
     * Returns the selected values for a type as strings; it is empty when nothing is selected or
     * the choice is not a list.
     */
    private fun getFilterValuesListForFilterType(
        filters: Map<String, FilterChoice>, filterType: DropdownFilter.FilterType
    ): List<String> {
        val choice = getDropdownItemFilters(filterType, filters)

        return ((choice as? ListFilterChoice)?.list ?: listOf()).map { it.value }
    }

    /**
     * Copies the map and replaces each list choice with a mutable copy, so a picker can edit the
     * selection without changing the stored map.
     */
    fun convertListChoicesIntoMutableListChoices(filters: Map<String, FilterChoice>) =
        filters.toMutableMap().apply {
            for (filter in filters) {
                if (filter.value is ListFilterChoice) {
                    put(filter.key, (filter.value as ListFilterChoice).let { filterChoice ->
                        MutableListFilterChoice(filterChoice.list.toMutableList())
                    })
                }
            }
        }

    /**
     * Replaces the selection for a dropdown type with the picked filters and reloads.
     */
    fun addNewFilters(filtersToAdd: List<Filter>, filterType: DropdownFilter.FilterType) =
        viewModelScope.launch {
            val mergedFilters = mergeAndGetOldFiltersWithNewFilters(
                filtersToAdd, filterType
            )
            setFiltersAndFetchStockCountRecords(mergedFilters)
        }

    /**
     * Central apply-and-reload path. It resets rows and cursors, turns mutable lists back into
     * lists, drops empty lists, stores the map and fetches page one.
     */
    fun setFiltersAndFetchStockCountRecords(filters: Map<String, FilterChoice>) =
        viewModelScope.launch {
            pagingData = StockCountRecordsPagingCursors()
            _stockCountRecords.emit(listOf())

            // Undoes convertListChoicesIntoMutableListChoices so only ListFilterChoice values are
            // stored, and both selectedFilters and getDropdownItemFilters recognise them.
            val newFiltersMap = convertMutableListChoicesIntoListChoices(filters).toMutableMap()

            // remove all empty list filters
            newFiltersMap.filter { filterChoice ->
                filterChoice.value is ListFilterChoice &&
                    (filterChoice.value as ListFilterChoice).list.isEmpty()
            }.keys.forEach { key -> newFiltersMap.remove(key) }

            // For example, {"categoryId": [], "resultsPerPage": 20} is stored as
            // {"resultsPerPage": 20}.
            _filters.emit(newFiltersMap)

            fetchStockCountRecords()
        }

    /**
     * Copy of the map in which each MutableListFilterChoice becomes a ListFilterChoice over the
     * same entries.
     */
    private fun convertMutableListChoicesIntoListChoices(filters: Map<String, FilterChoice>) =
        filters.toMutableMap().apply {
            for (filter in filters) {
                if (filter.value is MutableListFilterChoice) {
                    put(filter.key, (filter.value as MutableListFilterChoice).let { filterChoice ->
                        ListFilterChoice(filterChoice.list)
                    })
                }
            }
        }

    /**
     * The new selection replaces the old list for the key rather than adding to it; ORIGIN is
     * split over three keys.
     */
    private fun mergeAndGetOldFiltersWithNewFilters(filtersToAdd: List<Filter>, filterType: DropdownFilter.FilterType): Map<String, FilterChoice> {
        val newFilters = filters.value.toMutableMap()
        val key = filterType.getDropDownFilterKey()

        if (filterType == DropdownFilter.FilterType.ORIGIN)
            return getFiltersForOrigin(
                filtersToAdd, newFilters
            )

        val listChoice = mutableListOf<SingleListFilterChoice>()
        filtersToAdd.forEach { filter ->
            if (filter is Filter.Manufacturer)
                // Producers are stored by name as value, the same value getCustomFilters checks
                // against.
                listChoice.add(SingleListFilterChoice(filter.name, filter.name))
            else
                listChoice.add(SingleListFilterChoice(filter.id.toString(), filter.name))
        }
        newFilters[key] = ListFilterChoice(listChoice)

        return newFilters
    }

    /**
     * Sorts the picked origins by level. Anything that is not a SubRegion or Region is stored as a
     * country.
     */
    private fun getFiltersForOrigin(
        filtersToAdd: List<Filter>,
        newFilters: MutableMap<String, FilterChoice>,
    ): Map<String, FilterChoice> {
        val countries = mutableListOf<SingleListFilterChoice>()
        val regions = mutableListOf<SingleListFilterChoice>()
        val subregions = mutableListOf<SingleListFilterChoice>()
        filtersToAdd.forEach { filter ->
            when (filter) {
                is Filter.SubRegion -> {
                    subregions.add(SingleListFilterChoice(filter.id.toString(), filter.name))
                }

                is Filter.Region -> {
                    regions.add(SingleListFilterChoice(filter.id.toString(), filter.name))
                }

                else -> {
                    countries.add(SingleListFilterChoice(filter.id.toString(), filter.name))
                }
            }
        }

        // All three keys are written even when empty, which also clears an earlier selection;
        // setFiltersAndFetchStockCountRecords then removes the empty ones.
        newFilters["subRegionId"] = ListFilterChoice(subregions)
        newFilters["regionId"] = ListFilterChoice(regions)
        newFilters["countryId"] = ListFilterChoice(countries)

        return newFilters
    }

    /**
     * Toggles the uncounted-only filter by adding or removing includeUncounted, then reloads from
     * page one.
     */
    fun uncountedFilterClicked() = viewModelScope.launch {
        val newFilters = _filters.value.toMutableMap()

        if (newFilters.containsKey("includeUncounted"))
            newFilters.remove("includeUncounted")
        else
            newFilters["includeUncounted"] = BooleanFilterChoice(true)

        pagingData = StockCountRecordsPagingCursors()
        _stockCountRecords.emit(listOf())
        _filters.emit(newFilters)

        fetchStockCountRecords()
    }

    /**
     * Resets the filter map to only resultsPerPage, dropping search, sort, cursor and every other
     * entry, then reloads.
     */
    fun clearAllFilters() = viewModelScope.launch {
        pagingData = StockCountRecordsPagingCursors()
        _stockCountRecords.emit(listOf())

        val newFilters = mutableMapOf<String, FilterChoice>("resultsPerPage" to IntFilterChoice(PAGE_SIZE))

        _filters.emit(newFilters)

        fetchStockCountRecords()
    }

    /**
     * Stores the chosen location id with its path as display name, then reloads from page one.
     */
    fun setLocationFilter(locationId: Int?, locationPath: String) = viewModelScope.launch {
        val newFilters = _filters.value.toMutableMap()
        newFilters["locationId"] = StringWithNameFilterChoice(locationId.toString(), locationPath)

        pagingData = StockCountRecordsPagingCursors()
        _stockCountRecords.emit(listOf())
        _filters.emit(newFilters)

        fetchStockCountRecords()
    }

    /**
     * Saves a wine's comment. Both a user id and an access token must be stored, otherwise nothing
     * happens. On success the visible rows are patched instead of reloaded.
     */
    fun updateWineNote(wineId: Int, note: String) =
        viewModelScope.launch {
            loginPreferences.first().userId?.let { userId ->
                loginPreferences.first().accessToken?.let { accessToken ->
                    val updateCommentRequest = UpdateCellarWineCommentRequest(
                        comment = note,
                    )

                    cellarRepository.updateCellarWineComment(userId, wineId, "Bearer $accessToken", updateCommentRequest).collectLatest { result ->
                        when (result) {
                            is Resource.Success -> {
                                // update the note in the records list
                                updateRecordNoteInList(note, wineId)
                            }

                            is Resource.Error -> {
                                result.message?.let {
                                    stockCountRecordsEventsChannel.send(
                                        StockCountRecordsEvents.ShowErrorMessageDialog(it)
                                    )
                                }
                            }

                            is Resource.Loading -> Unit
                        }
                    }
                }
            }
        }

    /**
     * Updates the comment on every row whose own wine has this id, since one wine can appear in
     * more than one row.
     */
    internal fun updateRecordNoteInList(note: String, wineId: Int) = viewModelScope.launch {
        val updatedList = _stockCountRecords.value.map {
            if (it.stockCountRecord.ownWine?.id == wineId) {
                // Reached only when the id matched, so ownWine is non-null here.
                val newWine = it.stockCountRecord.ownWine.copy(comment = note)

                it.copy(stockCountRecord = it.stockCountRecord.copy(ownWine = newWine))
            } else it.copy()
        }

        _stockCountRecords.emit(updatedList)
    }

    // position of the first record after startIndex that awaits a quantity update, startIndex if none
    fun getNextRecordPosition(startIndex: Int) =
        stockCountRecords.value.filterIndexed { index, record ->
            index > startIndex
        }.indexOfFirst { record ->
            record.showQuantityUpdate
        } + startIndex + 1

    // position of the last record before startIndex that awaits a quantity update, -1 if none
    fun getPreviousRecordPosition(startIndex: Int) =
        stockCountRecords.value.filterIndexed { index, record ->
            index < startIndex
        }.indexOfLast { record ->
            record.showQuantityUpdate
        }

    /**
     * Loads the full cellar wine for a row and asks the screen to open the move flow with the
     * chosen location path; a null wine id or user id does nothing.
     */
    fun onLocationToMoveWinesSelected(
        locationPath: List<WineCellarLocation>,
        ownWineId: Int?,
    ) {
        ownWineId?.let { wineId ->
            viewModelScope.launch {
                loginPreferences.first().userId?.let { userId ->
                    cellarRepository.getOwnWine(userId, wineId).collectLatest { result ->
                        when (result) {
                            is Resource.Success -> {
                                result.data?.payload?.let {
                                    stockCountRecordsEventsChannel.send(
                                        StockCountRecordsEvents.NavigateToMoveWines(it, locationPath)
                                    )
                                }
                            }

                            is Resource.Error -> {
                                result.message?.let {
                                    stockCountRecordsEventsChannel.send(
                                        StockCountRecordsEvents.ShowErrorMessageDialog(it)
                                    )
                                }
                            }

                            is Resource.Loading -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Uploads a photo for the row's wine. On success the returned wine is sent as an event so the
     * screen can pass it on.
     */
    fun uploadImage(file: File, stockCountRecord: StockCountRecordsList.StockCountRecord) = viewModelScope.launch {
        loginPreferences.first().userId?.let { userId ->
            stockCountRecord.ownWine?.id?.let { ownWineId ->
                cellarRepository.addNewWineImage(userId, ownWineId, "Bearer ${loginPreferences.first().accessToken}", file.getImageBodyFromPhotoFile()).collectLatest { result ->
                    when (result) {
                        is Resource.Success -> {
                            result.data?.payload?.let {
                                stockCountRecordsEventsChannel.send(
                                    StockCountRecordsEvents.UpdateWineInCellarViewModel(it)
                                )
                            }
                        }

                        is Resource.Error -> {
                            sendErrorEvent(result.message)
                        }

                        is Resource.Loading -> Unit
                    }
                }
            }
        }
    }

    /**
     * One-off actions for the screen, delivered through stockCountRecordsEventsChannel.
     */
    sealed class StockCountRecordsEvents {
        /**
         * Carries the wine returned after an image upload.
         */
        data class UpdateWineInCellarViewModel(val cellarWine: WinesCellarWinesList.WineCellarWine) : StockCountRecordsEvents()
        /**
         * Message text shown in an error dialog.
         */
        data class ShowErrorMessageDialog(val message: String) : StockCountRecordsEvents()
        /**
         * Options to show, the dropdown type, and the values already selected for it.
         */
        data class NavigateToFilterSelection(
            val customFilters: List<Filter>,
            val filterType: DropdownFilter.FilterType,
            val selectedFilterIds: List<String>,
        ) : StockCountRecordsEvents()
        /**
         * Sent at most once per view model, after the first successful load.
         */
        object ShowOnBoarding : StockCountRecordsEvents()
        /**
         * The fetched wine and the target location path for the move flow.
         */
        data class NavigateToMoveWines(
            val wine: WinesCellarWinesList.WineCellarWine,
            val locationPath: List<WineCellarLocation>,
        ) : StockCountRecordsEvents()
    }

    /**
     * sortSelection is an enum ordinal; a value outside 0..4 makes values()[sortSelection] throw.
     */
    fun updateSortId(sortSelection: Int) =
        viewModelScope.launch {
            _sortId.emit(sortSelection)

            val sortType = StockCountRecordsSortType.values()[sortSelection]
            val sortDirection = when (sortType) {
                // ProductAZ and BuyWoVatLH sort ascending and all other types descending. For
                // example, selection 2 (ProductZA) sends sortColumn=wineName and
                // sortDirection=DESC.
                StockCountRecordsSortType.ProductAZ, StockCountRecordsSortType.BuyWoVatLH -> "ASC"
                else -> "DESC"
            }

            // Goes through the full reset path, so the list restarts from page one in the new
            // order.
            setFiltersAndFetchStockCountRecords(_filters.value.toMutableMap().apply {
                put("sortColumn", StringFilterChoice(sortType.value))
                put("sortDirection", StringFilterChoice(sortDirection))
            })
        }

    /**
     * One row as shown on screen. The quantity defaults to the saved count, otherwise the cellar
     * quantity, otherwise 0; remainingLitres falls back the same way. A row without a saved record
     * starts in edit mode: an uncounted wine with 6 in the cellar shows 6 with the editor open.
     */
    @Parcelize
    data class RecordWithQuantity(
        val stockCountRecord: StockCountRecordsList.StockCountRecord,
        val quantity: Int = stockCountRecord.stockCountRecord?.quantity
            ?: stockCountRecord.ownWine?.quantity
            ?: 0,
        val remainingLitres: Double = stockCountRecord.stockCountRecord?.remainingLitres
            ?: stockCountRecord.ownWine?.remainingLitres
            ?: 0.0,
        val showQuantityUpdate: Boolean = stockCountRecord.stockCountRecord == null,
    ) : Parcelable
}
