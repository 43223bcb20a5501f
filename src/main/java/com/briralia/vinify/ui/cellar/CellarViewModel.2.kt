package com.briralia.vinify.ui.cellar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.DropdownFilter
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.getDropDownFilterKey
import com.briralia.vinify.ui.cellar.list_models.CellarWineModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CellarViewModel(
    private val cellarRepository: WineCellarRepository,
    private val sessionRepository: SessionRepository,
) : ViewModel() {

    private var currentLocation: WineCellarLocation? = null
    private var hasMarketPricePermission: Boolean = false
    private lateinit var cellarEvents: Flow<CellarEvents>
    private var locationsStructure: List<WineCellarLocation> = listOf()
    private var parents: MutableList<WineCellarLocation> = mutableListOf()
    private val _filters = MutableStateFlow<Map<String, FilterChoice>>(mapOf())
    private val filters: StateFlow<Map<String, FilterChoice>> = _filters.asStateFlow()
    private lateinit var selectedFilters: Flow<List<SelectedFilter>>
    private lateinit var dropDownFilters: Flow<List<DropdownFilter>>
    private val _wineCellarLocation = MutableStateFlow<List<WineCellarLocation>?>(null)
    private val wineCellarLocation: StateFlow<List<WineCellarLocation>?> = _wineCellarLocation.asStateFlow()
    private lateinit var ownWines: StateFlow<Response<WinesCellarWinesList>>
    private lateinit var quantityUpdateInfo: StateFlow<CellarWineModel.QuantityUpdateInfo>

    private fun loadLocationSummary() = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch
        val locationId = currentLocation?.id ?: return@launch
        // -1 marks the uncategorized location
        if (locationId == -1) {
            cellarRepository.getUncategorizedSummary(
                userId,
                cellarId,
                "Bearer $accessToken"
            )
        } else {
            cellarRepository.getLocationSummary(
                userId,
                cellarId,
                locationId,
                "Bearer $accessToken"
            )
        }
            .collectLatest(locationSummaryCollector())

        cellarRepository.getCellarLocationFeaturedTags(
            userId, cellarId, locationId, "Bearer $accessToken"
        ).collectLatest(featuredTagsCollector())
    }

    fun getCellarEvents(): Flow<CellarEvents> = cellarEvents

    fun getCurrentLocation(): WineCellarLocation? = currentLocation

    fun getParents(): List<WineCellarLocation> = parents

    fun getFilters() = filters

    /**
     * Keeps only the page size and search text, so a reset clears every user-chosen filter without
     * losing the current search or paging.
     */
    fun resetFilters() = viewModelScope.launch {
        _filters.emit(_filters.value
            .filter { (key, _) -> key == "resultsPerPage" || key == "searchString" }
        )
    }

    fun getSelectedFilters() = selectedFilters

    fun getDropDownFilters() = dropDownFilters

    private fun DropdownFilter.FilterType.getDropdownItemFilters(
        filters: Map<String, FilterChoice>
    ): FilterChoice? {
        val key = getDropDownFilterKey(this)

        // Origin is one dropdown backed by three keys; country, region and sub-region choices are
        // merged in that order into a single list choice.
        if (this == DropdownFilter.FilterType.ORIGIN) {
            val countryIdFilters =
                filters["countryId"] as? FilterChoice.ListFilterChoice
            val regionIdFilters =
                filters["regionId"] as? FilterChoice.ListFilterChoice
            val subRegionIdFilters =
                filters["subRegionId"] as? FilterChoice.ListFilterChoice


            val allOriginFilters = mutableListOf<SingleListFilterChoice>().apply {
                addAll(countryIdFilters?.list ?: listOf())
                addAll(regionIdFilters?.list ?: listOf())
                addAll(subRegionIdFilters?.list ?: listOf())
            }

            // Returns null rather than an empty list choice when none of the three keys holds a
            // list, so an unset origin looks the same as any other missing key.
            return if (allOriginFilters.isNotEmpty()){
                FilterChoice.ListFilterChoice(allOriginFilters)
            } else null
        }

        return filters[key]
    }

    fun getWineCellarLocation() = wineCellarLocation

    fun loadWineCellarLocations() = viewModelScope.launch {
        // The cellar summary is fetched only at the top level (no parents) and only when a real
        // cellar id is set, not -1.
        if (cellarId != -1 && parents.isEmpty()) {
            loadCellarSummary(cellarId, hasMarketPricePermission)
        }
        // An empty structure means nothing has been fetched yet, so the whole tree is requested;
        // otherwise the data already held is reused and only the current level's summary and
        // children are refreshed.
        if (locationsStructure.isEmpty()) {
            loadAllWineCellarLocations()
        } else {
            loadLocationSummary()
            loadNestedLocations()
        }
    }

    private fun loadNestedLocations() = viewModelScope.launch {
        // With no current location the top level of the structure is shown.
        val children = (currentLocation?.children ?: locationsStructure)
        _wineCellarLocation.emit(children)
    }

    fun onBack() {
        // At the top level, going back clears the structure and emits null, so the next load
        // fetches the tree again.
        if (parents.isEmpty()) {
            onBackFromTheMostParentLocation()
        } else {
            loadParentLocation()
        }
    }

    private fun loadParentLocation() = viewModelScope.launch {
        // Callers must ensure parents is non-empty, since removeAt on an empty list throws; onBack
        // checks this before calling.
        parents.removeAt(parents.lastIndex)
        // The new last parent becomes the current location, or null once the top level is reached.
        currentLocation = parents.lastOrNull()
    }

    private fun onBackFromTheMostParentLocation() = viewModelScope.launch {
        locationsStructure = listOf()
        _wineCellarLocation.emit(null)
    }

    private fun loadAllWineCellarLocations() = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch

        // Both credentials must be present; if either is missing the coroutine ends without
        // emitting anything.
        cellarRepository.getWineCellarLocations(true, userId, "Bearer $accessToken")
            .collectLatest(allWineCellarLocationsCollector())
    }

    fun getOwnWines() = ownWines

    fun getQuantityUpdateInfo() = quantityUpdateInfo

}
