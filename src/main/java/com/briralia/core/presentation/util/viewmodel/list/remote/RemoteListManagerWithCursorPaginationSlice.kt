/*
 * Keeps a cursor-paginated remote list in one StateFlow and drives every fetch for it. initialize
 * stores the API call and optional mapper, starts the first fetch, then starts watchers on the
 * search text and on the active filters. refresh, retry, the watchers and paginate each set their
 * loading flags and call fetchData; all but paginate first clear the cursor. fetchData snapshots
 * the state, calls the API with its query params, then either replaces the data (cursor was empty)
 * or appends to it. A generation counter lets only the most recently started fetch write its
 * outcome.
 */
package com.briralia.core.presentation.util.viewmodel.list.remote

import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshotFlow

import com.briralia.core.R
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.Result
import com.briralia.core.domain.cursor.CursorResponse
import com.briralia.core.domain.error.Error
import com.briralia.core.domain.model.pagination.Pagination
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.presentation.util.UiText
import com.briralia.core.presentation.util.toast.ToastController
import com.briralia.core.presentation.util.toast.ToastEvent
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.ListState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RemoteListManagerWithCursorPaginationSlice<T> @Inject constructor(
    internal val viewModelScope: CoroutineScope,
    private val filterManager: FilterManager
) : ListManagerSlice.RemoteListManagerWithCursorPaginationSlice<T> {

    /**
     * Set only by initialize; calling refresh, retry or paginate before initialize throws
     * UninitializedPropertyAccessException when fetchData reaches it.
     */
    private lateinit var apiCall: suspend (queryParams: QueryParams) -> Result<CursorResponse<T>, Error>

    private var dataMapper: ((List<T>) -> List<T>)? = null

    /**
     * Incremented at the start of each fetchData and captured by that fetch. For example, paginate
     * starts generation 3 and a search change then starts generation 4; when generation 3's
     * response arrives it no longer matches and is discarded.
     */
    private var fetchGeneration = 0

    internal val _listState = MutableStateFlow(ListState.RemoteListState<T>())
    override val listState = _listState.asStateFlow()

    override fun initialize(
        apiCall: suspend (queryParams: QueryParams) -> Result<CursorResponse<T>, Error>,
        initialParams: QueryParams,
        dataMapper: ((List<T>) -> List<T>)?
    ) {
        // Initial params must be in the state before fetchData, which reads them from the state
        // snapshot. isLoading true makes a failure take the full-screen error branch.
        _listState.update {
            it.copy(
                isLoading = true,
                queryParams = initialParams
            )
        }

        viewModelScope.launch {
            // Runs in its own coroutine after a short delay, so the fetch below is not held up by
            // the scroll.
            delay(100)
            listState.value.lazyListState.scrollToItem(0, 0)
        }

        this.apiCall = apiCall
        this.dataMapper = dataMapper

        fetchData()

        // Both watchers skip their first emission, so starting them here does not trigger a second
        // fetch beside the one above.
        observeSearchQueryChanges()

        observeFilterChanges()
    }

    /**
     * Changes matching items locally without a fetch. A fetch that is in flight writes back its
     * own snapshot of the list, which does not include this change.
     */
    fun modifyItem(
        updateCondition: (T) -> Boolean,
        updateAction: (T) -> T,
    ) {
        _listState.update { currentState ->
            currentState.copy(
                data = currentState.data.map { item -> if (updateCondition(item)) updateAction(item) else item }
            )
        }
    }

    /**
     * isRefreshing marks this fetch so that a failure keeps the current data and shows the refresh
     * toast instead of the full error state.
     */
    override fun refresh() {
        _listState.update {
            it.copy(
                isLoading = false,
                isRefreshing = true,
                isPaginating = false
            )
        }

        restartPagination()

        fetchData()
    }

    /**
     * Clears the error and uses the isLoading path again, so a second failure shows the full error
     * state once more.
     */
    override fun retry() {
        _listState.update {
            it.copy(
                isError = false,
                isLoading = true,
                isRefreshing = false,
                isPaginating = false
            )
        }

        restartPagination()

        fetchData()
    }

    /**
     * The cursor is left as it is, so the success branch appends the next page to the existing
     * data.
     */
    override fun paginate() {
        _listState.update {
            it.copy(
                isLoading = false,
                isRefreshing = false,
                isPaginating = true
            )
        }

        fetchData()
    }

    /**
     * Local removal only; the same overwrite by an in-flight fetch applies as for modifyItem.
     */
    fun deleteItem(deleteCondition: (T) -> Boolean) {
        _listState.update { currentState ->
            currentState.copy(
                data = currentState.data.filterNot(deleteCondition)
            )
        }
    }

    // region PRIVATE
    private fun observeSearchQueryChanges() = viewModelScope.launch {
        // Emits whenever the text of the search field changes; drop(1) skips the value present
        // when the watcher starts.
        snapshotFlow { listState.value.queryParams.searchQuery.text }
            .drop(1)
            .debounce {
                // Show loading while the search input settles
                _listState.update {
                    it.copy(isLoading = true)
                }
                700L
            }
            .collectLatest { sequence ->
                _listState.update {
                    // Writes the settled text back into the field and puts the cursor at the end;
                    // the state copy then marks a fresh first-page load.
                    it.queryParams.searchQuery.setTextAndPlaceCursorAtEnd(
                        sequence.toString()
                    )

                    it.copy(
                        isLoading = true,
                        isRefreshing = false,
                        isPaginating = false
                    )
                }

                restartPagination()

                viewModelScope.launch {
                    delay(100)
                    listState.value.lazyListState.scrollToItem(0, 0)
                }

                fetchData()
            }
    }

    /**
     * The new filters are copied into queryParams, so the fetch that follows sends them.
     */
    private fun observeFilterChanges() = viewModelScope.launch {
        filterManager.activeFilters
            .drop(1)
            .collectLatest { filters ->
                _listState.update { currentState ->
                    currentState.copy(
                        isLoading = true,
                        queryParams = currentState.queryParams.copy(
                            filters = filters
                        ),
                        isRefreshing = false,
                        isPaginating = false
                    )
                }

                restartPagination()

                viewModelScope.launch {
                    delay(100)
                    listState.value.lazyListState.scrollToItem(0, 0)
                }

                fetchData()
            }
    }

    /**
     * An empty cursor marks a first-page request, so the next success replaces the data. The
     * pagination is cast to CursorPagination, and any other type throws ClassCastException.
     */
    private fun restartPagination() {
        _listState.update {
            it.copy(
                queryParams = it.queryParams.copy(
                    pagination = (it.queryParams.pagination as Pagination.CursorPagination).copy(
                        cursor = listOf()
                    )
                )
            )
        }
    }

    private fun fetchData(dataMapper: ((List<T>) -> List<T>)? = this.dataMapper) {
        // Snapshot taken before the request. Its flags choose the error branch and its data and
        // params become the base for the success state.
        val previousData = _listState.value
        val generation = ++fetchGeneration

        viewModelScope.launch {
            val result = apiCall(
                previousData.queryParams
            )
            if (generation != fetchGeneration) return@launch
            when (result) {
                is Result.Error -> {
                    // Checked in order: isLoading (initial, retry, search or filter load), then
                    // isRefreshing, and otherwise it is treated as a pagination failure.
                    when {
                        previousData.isLoading -> {
                            _listState.update {
                                it.copy(
                                    isError = true,
                                    isLoading = false,
                                    isRefreshingError = false,
                                    isPaginatingError = false
                                )
                            }
                        }

                        previousData.isRefreshing -> {
                            _listState.update {
                                it.copy(
                                    isError = false,
                                    isRefreshing = false,
                                    isRefreshingError = true,
                                    isPaginatingError = false
                                )
                            }
                            ToastController.sendEvent(
                                ToastEvent(message = UiText.StringResource(R.string.core_refresh_error))
                            )
                        }

                        else -> {
                            _listState.update {
                                it.copy(
                                    isError = false,
                                    isPaginating = false,
                                    isRefreshingError = false,
                                    isPaginatingError = true
                                )
                            }
                            ToastController.sendEvent(
                                ToastEvent(message = UiText.StringResource(R.string.core_pagination_error))
                            )
                        }
                    }
                }

                is Result.Success -> {
                    // Built from the snapshot, not from the current state. For example, with an
                    // empty cursor and 20 items returned, data becomes those 20; with a non-empty
                    // cursor, 20 existing items and 20 new ones, data becomes 40 before the mapper
                    // runs on the combined list. The cursor is replaced by the response's
                    // cursorFields for the next page.
                    _listState.update {
                        previousData.copy(
                            data = dataMapper?.invoke(
                                when {
                                    (previousData.queryParams.pagination as Pagination.CursorPagination).cursor.isEmpty() -> result.data.list
                                    else -> previousData.data + result.data.list
                                }
                            ) ?: when {
                                (previousData.queryParams.pagination as Pagination.CursorPagination).cursor.isEmpty() -> result.data.list
                                else -> previousData.data + result.data.list
                            },
                            isError = false,
                            isLoading = false,
                            queryParams = previousData.queryParams.copy(
                                pagination = (previousData.queryParams.pagination as Pagination.CursorPagination).copy(
                                    cursor = result.data.cursorFields
                                )
                            ),
                            isRefreshing = false,
                            isPaginating = false,
                            isRefreshingError = false,
                            isPaginatingError = false
                        )
                    }
                }
            }
        }
    }
}
