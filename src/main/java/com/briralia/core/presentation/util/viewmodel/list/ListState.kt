/*
 * Describes a list screen's state in two variants that share common fields. The local variant
 * holds in-memory data with a search field and a filter predicate. The remote variant adds query
 * parameters and separate initial-load, refresh and pagination flags. Both are immutable data
 * classes, so updates go through copy.
 */
package com.briralia.core.presentation.util.viewmodel.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.TextFieldState
import com.briralia.core.domain.model.query_params.QueryParams

/**
 * Sealed interface representing the state of a list.
 */
sealed interface ListState<T> {
    val data: List<T>
    /**
     * copy passes along the same LazyListState reference, so scroll position survives state
     * updates.
     */
    val lazyListState: LazyListState
    val isError: Boolean
    /**
     * Defaults differ: false for the local variant but true for the remote one, so a remote list
     * starts out loading.
     */
    val isLoading: Boolean
    val isInSearchMode: Boolean

    /**
     * The default filters predicate accepts every item, so nothing is hidden until a filter is
     * set.
     */
    data class LocalListState<T>(
        override val data: List<T> = emptyList(),
        override val lazyListState: LazyListState = LazyListState(),
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isInSearchMode: Boolean = false,
        val searchQuery: TextFieldState = TextFieldState(),
        val filters: (T) -> Boolean = {_ -> true}
    ) : ListState<T>

    /**
     * Data class representing the state of a remote list.
     */
    data class RemoteListState<T>(
        override val data: List<T> = emptyList(),
        override val lazyListState: LazyListState = LazyListState(),
        override val isError: Boolean = false,
        override val isLoading: Boolean = true,
        override val isInSearchMode: Boolean = false,
        val queryParams: QueryParams = QueryParams(),
        val isRefreshing: Boolean = false,
        val isInitialLoading: Boolean = true,
        val isPaginating: Boolean = false,
        val isRefreshingError: Boolean = false,
        val isPaginatingError: Boolean = false
    ) : ListState<T>
}
