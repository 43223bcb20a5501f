/*
 * Loads a remote list page by page and keeps it in step with the search text, the sort choice and
 * the active filters. initialize stores the request function and an optional mapper, issues the
 * first request and starts three observers. Each observer resets the offset page to 1 and fetches
 * again when its input changes, while paginate moves the page forward. All state lives in one
 * MutableStateFlow that is exposed read-only as listState. fetchData cancels any earlier request
 * job, so only the latest response is written, and it reports a failure as a full error, a refresh
 * error or a pagination error, depending on the flags set when the request started.
 */
package com.briralia.core.presentation.util.viewmodel.list.remote

import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshotFlow

import com.briralia.core.R
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.Result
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

class RemoteListManagerSlice<T> @Inject constructor(
    private val viewModelScope: CoroutineScope,
    private val filterManager: FilterManager,
) : ListManagerSlice.RemoteListManagerSlice<T> {
    /**
     * Set only by initialize and read by every fetch, so calling refresh, retry or paginate before
     * initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var apiCall: suspend (QueryParams) -> Result<List<T>, Error>
    /**
     * Applied after each successful fetch to the whole resulting list, meaning the replaced page
     * or all pages appended so far, not only the new page; when it is null the data is stored as
     * returned.
     */
    private var dataMapper: (suspend (List<T>) -> List<T>)? = null
    private val _listState = MutableStateFlow(ListState.RemoteListState<T>())
    /**
     * The only request whose result may still be written: fetchData cancels it before launching
     * the next one, and paginate checks whether it is still active.
     */
    private var currentFetchDataJob: Job? = null
    override val listState: StateFlow<ListState.RemoteListState<T>> = _listState.asStateFlow()

    override fun initialize(
        apiCall: suspend (QueryParams) -> Result<List<T>, Error>,
        initialParams: QueryParams,
        dataMapper: (suspend (List<T>) -> List<T>)?
    ) {
        // With isLoading set, a failure of this first request lands in the full error state in
        // fetchData.
        _listState.update {
            it.copy(
                isLoading = true,
                queryParams = initialParams,
                isInitialLoading = true
            )
        }

        // The scroll to the top runs in its own coroutine after a 100 ms wait, so it does not hold
        // up the rest of initialize.
        viewModelScope.launch {
            delay(100)
            listState.value.lazyListState.scrollToItem(0)
        }

        // apiCall must be assigned before fetchData reads it; the observers start only after the
        // first request has been launched.
        this.apiCall = apiCall
        this.dataMapper = dataMapper
        fetchData()
        observeSearchQueryChanges()
        observeFilterChanges()
        observeSortChanges()
    }

    /**
     * Changes items already in data without a request: each item for which updateCondition is true
     * is replaced by the result of updateAction, and the rest are kept as the same instances.
     */
    fun modifyItem(updateCondition: (T) -> Boolean, updateAction: T.() -> T) {
        _listState.update { currentState ->
            currentState.copy(
                data = currentState.data.map { item ->
                    if (updateCondition(item)) {
                        item.updateAction()
                    } else {
                        item
                    }
                }
            )
        }
    }

    override fun refresh() {
        // isLoading is false and isRefreshing is true, so a failure keeps the current data and
        // shows a refresh-error toast instead of the full error state; the page reset means a
        // success replaces data.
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

    override fun retry() {
        // Clears the error and sets isLoading, so another failure shows the full error state
        // again; the request starts from page 1.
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

    override fun paginate() {
        // A pagination request still in flight is replaced by this one for the same page.
        val isPaginationInFlight = _listState.value.isPaginating && currentFetchDataJob?.isActive == true
        _listState.update {
            it.copy(
                isLoading = false,
                isRefreshing = false,
                isPaginating = true
            )
        }

        // Example: while the page 2 request is running, a second call leaves the page at 2, and
        // fetchData cancels the first job and requests page 2 again; with nothing running, page 2
        // becomes 3.
        if (!isPaginationInFlight) increasePagination()
        fetchData()
    }

    private fun observeSearchQueryChanges() = viewModelScope.launch {
        // snapshotFlow emits whenever the search text state changes; drop(1) ignores the value
        // read when collection starts.
        snapshotFlow { listState.value.queryParams.searchQuery.text }
            .drop(1) // Skip the initial value
            .debounce {
                _listState.update {
                    it.copy(
                        isError = false,
                        isLoading = true
                    )
                }
                700L
            }
            .collectLatest { newQuery ->
                _listState.update {
                    it.queryParams.searchQuery.setTextAndPlaceCursorAtEnd(newQuery.toString())
                    // Any non-empty text counts as search mode, including text made only of
                    // spaces.
                    it.copy(
                        isError = false,
                        isLoading = true,
                        isInSearchMode = newQuery.isNotEmpty(),
                        isRefreshing = false,
                        isPaginating = false,
                    )
                }
                restartPagination()
                viewModelScope.launch {
                    delay(100)
                    listState.value.lazyListState.scrollToItem(0)
                }
                fetchData()
            }
    }

    private fun observeSortChanges() = viewModelScope.launch {
        // filterNotNull means that clearing the sort choice to null does not trigger a new fetch.
        snapshotFlow { listState.value.queryParams.sort.sortChoice }
            .drop(1)
            .filterNotNull()
            .collectLatest {
                _listState.update {
                    it.copy(
                        isError = false,
                        isLoading = true,
                        isRefreshing = false,
                        isPaginating = false
                    )
                }
                restartPagination()
                viewModelScope.launch {
                    delay(100)
                    listState.value.lazyListState.scrollToItem(0)
                }
                fetchData()
            }
    }

    private fun observeFilterChanges() = viewModelScope.launch {
        // There is no drop(1) here, so every emission, including any delivered as soon as
        // collection starts, copies the filters into queryParams and fetches page 1, which cancels
        // any request still running.
        filterManager.activeFilters
            .collectLatest { filters ->
                _listState.update {
                    it.copy(
                        isError = false,
                        isLoading = true,
                        queryParams = it.queryParams.copy(
                            filters = filters
                        ),
                        isRefreshing = false,
                        isPaginating = false
                    )
                }
                restartPagination()
                viewModelScope.launch {
                    delay(100)
                    listState.value.lazyListState.scrollToItem(0)
                }
                fetchData()
            }
    }

    internal fun restartPagination() {
        _listState.update {
            // This is a hard cast, so any pagination other than OffsetPagination throws
            // ClassCastException; all other pagination fields are kept and only the page is set to
            // 1.
            val pagination = it.queryParams.pagination as Pagination.OffsetPagination

            it.copy(
                queryParams = it.queryParams.copy(
                    pagination = pagination.copy(page = 1)
                )
            )
        }
    }

    private fun increasePagination() {
        val state = _listState.value
        // For pagination that is not OffsetPagination nothing changes, and the same page is
        // requested again; for offset pagination, page 3 becomes 4.
        if (state.queryParams.pagination is Pagination.OffsetPagination) {
            _listState.update {
                state.copy(
                    queryParams = state.queryParams.copy(
                        pagination = (state.queryParams.pagination as Pagination.OffsetPagination).copy(
                            page = (state.queryParams.pagination as Pagination.OffsetPagination).page + 1
                        )
                    )
                )
            }
        }
    }

    /**
     * The default is the mapper stored by initialize; the callers here never pass a mapper of
     * their own.
     */
    private fun fetchData(dataMapper: (suspend (List<T>) -> List<T>)? = this.dataMapper) {
        // This snapshot is taken before launching, so the request parameters and the choice of
        // error branch follow the flags the caller set just before, even if the state changes
        // while the request runs.
        val state = _listState.value

        // A cancelled job never writes its response, whether success or error, so rapid search,
        // sort or filter changes only show the latest result.
        currentFetchDataJob?.cancel()
        currentFetchDataJob = viewModelScope.launch {
            val response = apiCall(state.queryParams).run {
                when (this) {
                    is Result.Success -> this
                    is Result.Error -> {
                        // The order matters: isLoading is checked first, so a request with both
                        // isLoading and isRefreshing counts as a full error, and only when neither
                        // flag is set is the failure treated as a pagination error.
                        when {
                            state.isLoading ->
                                _listState.update {
                                    it.copy(
                                        isError = true,
                                        isLoading = false,
                                        isInitialLoading = false,
                                        isRefreshingError = false,
                                        isPaginatingError = false
                                    )
                                }

                            state.isRefreshing -> {
                                // A refresh failure keeps the shown data, clears isRefreshing and
                                // then sends the refresh-error toast.
                                _listState.update {
                                    it.copy(
                                        isError = false,
                                        isRefreshing = false,
                                        isRefreshingError = true,
                                        isPaginatingError = false
                                    )
                                }
                                ToastController.sendEvent(ToastEvent(UiText.StringResource(R.string.core_refresh_error)))
                            }

                            else -> {
                                _listState.update {
                                    // The failed page is requested again on the next pagination.
                                    val pagination = it.queryParams.pagination as? Pagination.OffsetPagination
                                    // Example: page 3 fails while the state is still on page 3, so
                                    // the page goes back to 2 and the next paginate moves it to 3
                                    // again. If the page was reset meanwhile, or the failed page
                                    // is 1, it is left unchanged.
                                    val failedPage = (state.queryParams.pagination as? Pagination.OffsetPagination)?.page
                                    it.copy(
                                        queryParams = if (pagination != null && failedPage != null && pagination.page == failedPage && failedPage > 1) {
                                            it.queryParams.copy(pagination = pagination.copy(page = failedPage - 1))
                                        } else it.queryParams,
                                        isError = false,
                                        isPaginating = false,
                                        isRefreshingError = false,
                                        isPaginatingError = true
                                    )
                                }
                                ToastController.sendEvent(ToastEvent(UiText.StringResource(R.string.core_pagination_error)))
                            }
                        }
                        // Ends the job here, so the success update below is skipped.
                        return@launch
                    }
                }
            }
            _listState.update {
                val result =
                    if ((state.queryParams.pagination as Pagination.OffsetPagination).page == 1) {
                        response.data
                    } else
                        it.data + response.data

                // A success clears every loading and error flag, whatever the branch that started
                // the request.
                it.copy(
                    data = dataMapper?.invoke(result) ?: result,
                    isError = false,
                    isLoading = false,
                    isRefreshing = false,
                    isInitialLoading = false,
                    isPaginating = false,
                    isRefreshingError = false,
                    isPaginatingError = false
                )
            }
        }
    }
}
