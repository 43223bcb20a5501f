/*
 * Defines three list-manager contracts that a view model can expose as StateFlow state: a local
 * list, a remote list paged by offset, and a remote list paged by cursor. Each one takes its
 * loader through initialize, along with an optional dataMapper over a list of items, and the
 * remote variants add paginate and refresh. Because the interface is sealed, its direct subtypes
 * can only be declared in this package and module.
 */
package com.briralia.core.presentation.util.viewmodel.list

import androidx.compose.runtime.Stable
import com.briralia.core.domain.Result
import com.briralia.core.domain.cursor.CursorResponse
import com.briralia.core.domain.error.Error
import com.briralia.core.domain.model.pagination.Pagination
import com.briralia.core.domain.model.query_params.QueryParams
import kotlinx.coroutines.flow.StateFlow

@Stable
sealed interface ListManagerSlice {

    @Stable
    interface LocalListManagerSlice<T> : ListManagerSlice {
        val listState: StateFlow<ListState.LocalListState<T>>
        /**
         * This overload loads from a plain synchronous call, while the overload below takes a
         * suspending call that returns a Result.
         */
        fun initialize(
            localCall: () -> List<T>,
            dataMapper: (suspend (List<T>) -> List<T>)? = null
        )

        fun retry()

        /**
         * onSuccess defaults to a no-op, so callers that need no callback can leave it out.
         */
        fun initialize(
            apiCall: suspend () -> Result<List<T>, Error>,
            onSuccess: (List<T>) -> Unit = { },
            dataMapper: (suspend (List<T>) -> List<T>)? = null,
        )
    }

    @Stable
    interface RemoteListManagerSlice<T> : ListManagerSlice {
        val listState: StateFlow<ListState.RemoteListState<T>>
        /**
         * By default the parameters start from an OffsetPagination built with its own default
         * arguments.
         */
        fun initialize(
            apiCall: suspend (QueryParams) -> Result<List<T>, Error>,
            initialParams: QueryParams = QueryParams(
                pagination = Pagination.OffsetPagination()
            ),
            dataMapper: (suspend (List<T>) -> List<T>)? = null
        )

        fun retry()

        fun paginate()
        fun refresh()
    }

    @Stable
    interface RemoteListManagerWithCursorPaginationSlice<T> : ListManagerSlice {
        val listState: StateFlow<ListState.RemoteListState<T>>
        /**
         * Here the call yields a CursorResponse instead of a plain list, and dataMapper is not a
         * suspend function, unlike in the other two contracts.
         */
        fun initialize(
            apiCall: suspend (QueryParams) -> Result<CursorResponse<T>, Error>,
            initialParams: QueryParams = QueryParams(
                pagination = Pagination.CursorPagination()
            ),
            dataMapper: ((List<T>) -> List<T>)? = null
        )

        fun retry()

        fun paginate()
        fun refresh()
    }
}
