/*
 * Fetches one page of global search results from the remote API and maps them to domain models.
 * Failures come back as typed network errors rather than being thrown.
 */
package com.briralia.global_search.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.global_search.data.mapper.GlobalSearchDtoToGlobalSearchMapper
import com.briralia.global_search.data.remote.api.GlobalSearchApi
import com.briralia.global_search.domain.model.GlobalSearch
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

internal class GlobalSearchRepository @Inject constructor(
    private val globalSearchApi: GlobalSearchApi,
    private val globalSearchDtoToGlobalSearchMapper: GlobalSearchDtoToGlobalSearchMapper,
) {
    suspend fun globalSearch(
        queryParams: QueryParams
    ): Result<List<GlobalSearch>, DataError.Network> {
        // HttpException must be caught before the general Exception handler, or HTTP failures
        // would end up as Unknown.
        return try {
            // Only payload.rows is mapped. The search text is turned into a plain String and the
            // pagination into a map before the call.
            val result = globalSearchDtoToGlobalSearchMapper.mapAll(
                globalSearchApi.globalSearch(
                    searchQuery = queryParams.searchQuery.text.toString(),
                    pagination = queryParams.pagination.toMap()
                ).payload.rows
            )
            Result.Success(result)
        } catch (exception: HttpException) {
            // A status from 400 to 499 keeps its exact code, so 404 becomes Http(404). Any other
            // HTTP status, such as 500, is reported as Server.
            if (exception.code() in 400..499)
                Result.Error(DataError.Network.Http(exception.code()))
            else
                Result.Error(DataError.Network.Server)
        } catch (exception: Exception) {
            // Rethrows if the coroutine was cancelled instead of reporting an error
            currentCoroutineContext().ensureActive()
            // Reached for any non-HTTP failure, including one thrown while mapping, once
            // cancellation has been ruled out.
            Result.Error(DataError.Network.Unknown)
        }
    }
}
