package com.briralia.vinify.ui.cellar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SelectedFilter
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.AddNewCellarLocationRequest

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CellarViewModel : ViewModel() {


    /**
     * Search list of cellar locations
     *
     */

    private fun filterWineCellarLocations(q: String) = viewModelScope.launch {
        // With no parents selected the search runs over the root locations; otherwise it runs only
        // over the children of the current location.
        val list = if (getParents().isEmpty()) {
            // Matching is a case-insensitive substring check, so an empty query matches every
            // location.
            locationsStructure.filter { it.name.lowercase().contains(q.lowercase()) }
        } else {
            getCurrentLocation()?.children?.filter { it.name.lowercase().contains(q.lowercase()) }
        }
        // A missing current location or null children list is emitted as an empty list, so the
        // search never emits null.
        _wineCellarLocation.emit(list ?: emptyList())
    }


    /**
     * Clear own wines filters
     *
     */

    fun clearAllFilters() = viewModelScope.launch {
        // Paging restarts at 1 and the wine list is set to null before the filters change.
        currentPage = 1
        _ownWines.emit(null)
        // Clearing resets the filter map to a single entry of 20 results per page and drops every
        // other filter.
        _filters.emit(mapOf("resultsPerPage" to FilterChoice.IntFilterChoice(20)))
    }

    fun clearSelectedFilter(selectedFilter: SelectedFilter) = viewModelScope.launch {
        val currentFilters = _filters.value[selectedFilter.filterType]
        // A missing filter, or one that is not a list choice, is treated as an empty list.
        val currentList = (currentFilters as? FilterChoice.ListFilterChoice)?.list ?: emptyList()
        currentList.toMutableList().apply {
            // Every entry with the selected name is removed, not only the first one.
            removeAll { selectedFilter.name == it.name }
        }.also {
            setOneFilter(selectedFilter.filterType, FilterChoice.ListFilterChoice(it))
        }
    }


    /**
     * Create Cellar location
     *
     */

    private val createRenameCellarEvents: Flow<CreateRenameCellarLocationEvents> = MutableSharedFlow()
    fun getCreateRenameCellarEvents(): Flow<CreateRenameCellarLocationEvents> {
        return createRenameCellarEvents
    }

    fun createNewCellarLocation(name: String, parentId: Int?) =
        viewModelScope.launch {
            // Without a stored user id or access token the request is skipped and no event or
            // result is produced.
            val userId = sessionRepository.getUserId() ?: return@launch
            val token = sessionRepository.getAccessToken() ?: return@launch

            cellarRepository.createCellarLocation(
                userId,
                "Bearer $token",
                AddNewCellarLocationRequest(name, parentId)
            ).collectLatest(createNewCellarLocationCollector(this@CellarViewModel))
        }


    fun newCellarLocationCreated(parentId: Int) {
        refreshCellarLocation(parentId)
    }

    /**
     * Refresh Cellar location
     *
     */

    internal fun refreshCellarLocation(parentId: Int) = viewModelScope.launch {
        refreshCellarLocationTask(parentId, this@CellarViewModel)
    }

    /**
     * Update Cellar location structure
     *
     */

    internal fun updateNestedLocations() = viewModelScope.launch {

        // Walks the saved parent path down from the root, re-finding each parent by id in the
        // current structure so the path points at the fresh objects after a reload.
        var locationsSource: List<WineCellarLocation>? = locationsStructure

        val list = mutableListOf<WineCellarLocation>()

        for (el in getParents()) {
            val item = locationsSource?.find { it.id == el.id }
            if (item != null) {
                list.add(item)
                locationsSource = item.children
            } else {
                // If any parent on the path no longer exists, the walk stops here and neither the
                // parent path nor the emitted location list is changed.
                return@launch
            }
        }

        parents = list

        // Emits the children of the deepest parent, or null when the path is empty.
        _wineCellarLocation.emit(getParents().lastOrNull()?.children)
    }

    /**
     * Delete Cellar location
     *
     */

    fun onCellarLocationDeleted(parentId: Int) {
        refreshCellarLocation(parentId)
    }

    fun deleteCellarLocation(wineCellarLocation: WineCellarLocation, shouldLeaveLocation: Boolean) = viewModelScope.launch {
        val userId = sessionRepository.getUserId() ?: return@launch
        val token = sessionRepository.getAccessToken() ?: return@launch

        cellarRepository.deleteCellarLocation(userId, wineCellarLocation.id, "Bearer $token").collectLatest(deleteCellarLocationCollector(this@CellarViewModel, wineCellarLocation, shouldLeaveLocation))
    }

    /**
     * Data
     *
     */
    internal lateinit var cellarRepository: WineCellarRepository

    internal lateinit var sessionRepository: SessionRepository

    private lateinit var parents: List<WineCellarLocation>

    internal lateinit var locationsStructure: List<WineCellarLocation>

    /**
     * Vars
     *
     */

    private var currentPage = 1

    private lateinit var _filters: MutableStateFlow<Map<String, FilterChoice?>>

    internal lateinit var _ownWines: MutableStateFlow<Response<WinesCellarWinesList>?>

    internal lateinit var _wineCellarLocation: MutableStateFlow<List<WineCellarLocation>?>

    internal var currentLocation: WineCellarLocation? = null


}
