/*
 * Keeps an in-memory list for a screen. It loads items once, either through a suspending call that
 * returns a Result or through a synchronous local call, keeps the raw items in sourceData and
 * publishes a copy, passed through the optional mapper, in listState. Each initialize starts a
 * coroutine that watches the search query and rebuilds the shown data from sourceData by applying
 * the query, the stored filter and then the mapper. filterList rebuilds the same way with a new
 * filter, modifyItem edits only the shown data, and retry re-runs the stored apiCall.
 */
package com.briralia.core.presentation.util.viewmodel.list.local

import androidx.compose.runtime.snapshotFlow
import com.briralia.core.domain.Result
import com.briralia.core.domain.Searchable
import com.briralia.core.domain.error.Error
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.ListState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LocalListManagerSlice<T : Searchable> @Inject constructor(
    private val viewModelScope: CoroutineScope,
) : ListManagerSlice.LocalListManagerSlice<T> {
    private val _listState: MutableStateFlow<ListState.LocalListState<T>> =
        MutableStateFlow(ListState.LocalListState())
    override val listState: StateFlow<ListState.LocalListState<T>> = _listState.asStateFlow()

    /**
     * Set only by the Result-based initialize; retry reads it.
     */
    private lateinit var apiCall: suspend () -> Result<List<T>, Error>
    /**
     * Unmapped items from the last load; search and filterList always start from this list, never
     * from the shown data.
     */
    private lateinit var sourceData: List<T>
    /**
     * Applied after filtering; when null the filtered list is shown as is.
     */
    private var dataMapper: (suspend (List<T>) -> List<T>?)? = null

    override fun initialize(
        apiCall: suspend () -> Result<List<T>, Error>,
        onSuccess: (List<T>) -> Unit,
        dataMapper: (suspend (List<T>) -> List<T>)?
    ) {
        // Stays true until fetchData's coroutine finishes and sets it false.
        _listState.update { it.copy(isLoading = true) }
        this.apiCall = apiCall
        this.dataMapper = dataMapper
        fetchData(apiCall, onSuccess)
        // Query changes that arrive before sourceData is set are ignored by the observer.
        observeSearchQueryChanges()
    }

    override fun initialize(
        localCall: () -> List<T>,
        dataMapper: (suspend (List<T>) -> List<T>)?
    ) {
        val localData = localCall()
        sourceData = localData
        // The mapper is suspending, so the shown data is filled only once this coroutine runs.
        viewModelScope.launch {
            _listState.update {
                it.copy(data = dataMapper?.let { it1 -> localData.let { localData -> it1(localData) } } ?: localData)
            }
        }
        this.dataMapper = dataMapper
        observeSearchQueryChanges()
    }

    private fun observeSearchQueryChanges(): Job = viewModelScope.launch {
        // drop(1) skips the query value read at start, so the initial load is not rebuilt;
        // collectLatest cancels a rebuild still running when the query changes again.
        snapshotFlow { listState.value.searchQuery.text }
            .drop(1)
            .collectLatest { query ->
                // Nothing to search until the source data has been loaded
                if (!this@LocalListManagerSlice::sourceData.isInitialized) return@collectLatest
                // Searches always start from the unmapped source in sourceData and reapply the
                // stored filters, so the mapper runs once on the result.
                val filteredData = sourceData.filter { item ->
                    item.matchesQuery(query.toString()) && listState.value.filters(item)
                }
                _listState.update {
                    // Any non-empty query, even a single character, turns on search mode.
                    it.copy(data = dataMapper?.let { it1 -> filteredData.let { it2 -> it1(it2) } } ?: filteredData, isInSearchMode = query.isNotEmpty())
                }
            }
    }

    override fun retry() {
        _listState.update { it.copy(isLoading = true, isError = false) }
        // An empty callback is passed, so the onSuccess given to initialize is not called again.
        fetchData(apiCall) {}
    }

    /**
     * Edits change only the displayed data; sourceData keeps the unedited items, so the next search
     * or filterList rebuilds without these edits.
     */
    fun modifyItem(updateCondition: (T) -> Boolean, updateAction: (T) -> T) {
        // Items that fail updateCondition stay unchanged in their positions.
        _listState.update { state ->
            state.copy(data = state.data.map { item ->
                if (updateCondition(item)) {
                    updateAction(item)
                } else {
                    item
                }
            })
        }
    }

    suspend fun filterList(filterCondition: (T) -> Boolean) {
        // Nothing to filter until the source data has been loaded
        if (!this::sourceData.isInitialized) return
        val filteredData =
            sourceData.filter { filterCondition(it) && it.matchesQuery(listState.value.searchQuery.text.toString()) }
        _listState.update {
            // The filter is stored so later search rebuilds apply it too.
            it.copy(
                data = dataMapper?.let { it1 -> filteredData.let { it2 -> it1(it2) } } ?: filteredData,
                filters = filterCondition
            )
        }
    }

    private fun fetchData(
        apiCall: suspend () -> Result<List<T>, Error>,
        onSuccess: (List<T>) -> Unit
    ) {
        viewModelScope.launch {
            val result = apiCall()
            when (result) {
                is Result.Error -> {
                    // The shown data is left as it was; only the flags change.
                    _listState.update {
                        it.copy(isLoading = false, isError = true)
                    }
                }

                is Result.Success -> {
                    // sourceData is set before the state update, so a later search filters the new
                    // items.
                    sourceData = result.data
                    _listState.update {
                        it.copy(
                            data = dataMapper?.let { it1 -> result.data.let { it2 -> it1(it2) } } ?: result.data,
                            isLoading = false,
                            isError = false,
                        )
                    }
                    // onSuccess gets the mapped list read back from the state, not the raw result.
                    onSuccess(listState.value.data)
                }
            }
        }
    }
}
