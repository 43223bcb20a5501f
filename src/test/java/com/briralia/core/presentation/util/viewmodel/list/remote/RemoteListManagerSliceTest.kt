/*
 * Drives RemoteListManagerSlice against page, a function that records each page asked and returns
 * an error for failPage, and checks appending, refresh and a failed next page. Each call to the
 * slice is followed by settle, since the slice's work runs only as virtual time moves.
 */
package com.briralia.core.presentation.util.viewmodel.list.remote

import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.Pagination
import com.briralia.core.domain.model.query_params.QueryParams
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteListManagerSliceTest {

    private val pagesAsked = mutableListOf<Int>()
    private var failPage: Int? = null

    private fun page(params: QueryParams): Result<List<Int>, DataError.Network> {
        val page = (params.pagination as Pagination.OffsetPagination).page
        pagesAsked += page
        // Page n yields n*10 and n*10+1, so page 2 gives 20 and 21. The cast needs the slice to
        // send offset pagination.
        return if (page == failPage) Result.Error(DataError.Network.Server) else Result.Success(listOf(page * 10, page * 10 + 1))
    }

    /** The slice works in backgroundScope, which advanceUntilIdle leaves alone. */
    private fun TestScope.settle() {
        // Runs work due within the next second of virtual time; runCurrent then runs what falls
        // due at exactly the new time.
        advanceTimeBy(1_000)
        runCurrent()
    }

    @Test
    fun `next pages are appended, a refresh starts again from page one`() = runTest {
        val slice = RemoteListManagerSlice<Int>(backgroundScope, FilterManager())
        slice.initialize(apiCall = ::page)
        settle()
        assertEquals(listOf(10, 11), slice.listState.value.data)

        slice.paginate()
        settle()
        assertEquals(listOf(10, 11, 20, 21), slice.listState.value.data)
        assertFalse(slice.listState.value.isPaginating)

        slice.refresh()
        settle()
        assertEquals(listOf(10, 11), slice.listState.value.data)
        // pagesAsked is now 1, 2, 1: refresh went back to page one.
        assertEquals(1, pagesAsked.last())
    }

    @Test
    fun `a failed next page keeps the loaded items and flags a pagination error`() = runTest {
        val slice = RemoteListManagerSlice<Int>(backgroundScope, FilterManager())
        slice.initialize(apiCall = ::page)
        settle()

        // Set only after the first page has loaded, so the next request alone fails.
        failPage = 2
        slice.paginate()
        settle()

        val state = slice.listState.value
        assertEquals(listOf(10, 11), state.data)
        assertTrue(state.isPaginatingError)
        assertFalse(state.isError)
    }
}
