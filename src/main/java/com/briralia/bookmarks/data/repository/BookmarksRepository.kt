/*
 * Fetches bookmarks over the network, maps them to domain bookmarks, and returns a Result instead
 * of throwing. The query's pagination and sort choice are turned into maps and passed to the API
 * with the optional user id. The payload rows are then mapped in one pass. Failures are sorted
 * three ways: HTTP 4xx keeps its status code, any other HTTP status becomes a server error, and
 * any other exception becomes an unknown error unless the coroutine was cancelled.
 */
package com.briralia.bookmarks.data.repository

import com.briralia.bookmarks.data.mapper.BookmarkDtoToBookmarkMapper
import com.briralia.bookmarks.data.remote.api.BookmarksApi
import com.briralia.bookmarks.domain.model.Bookmark
import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.sort.toMap
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import javax.inject.Inject

class BookmarksRepository @Inject constructor(
    private val bookmarksApi: BookmarksApi,
    private val bookmarkDtoToBookmarkMapper: BookmarkDtoToBookmarkMapper,
) {
    suspend fun getAllBookmarks(
        queryParams: QueryParams,
        userId: Int?,
    ): Result<List<Bookmark>, DataError.Network> {
        return try {
            val pagination = queryParams.pagination.toMap()
            val sort = queryParams.sort.sortChoice.toMap()
            val response = bookmarksApi.getAllBookmarks(
                userId = userId,
                sort = sort,
                pagination = pagination,
            )
            Result.Success(bookmarkDtoToBookmarkMapper.mapAll(response.payload.rows))
        } catch (e: HttpException) {
            // Only client errors keep the status code, so a 404 yields Http(404), while a 503
            // yields Server.
            when (e.code()) {
                in 400..499 -> Result.Error(DataError.Network.Http(e.code()))
                else -> Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Rethrow cancellation instead of reporting it as an unknown error
            currentCoroutineContext().ensureActive()
            // This is reached only while the coroutine is still active, so network and mapping
            // failures end up here.
            Result.Error(DataError.Network.Unknown)
        }
    }
}
