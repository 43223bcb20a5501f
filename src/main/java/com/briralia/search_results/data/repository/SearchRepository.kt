/*
 * Fetches a page of wines from the wines API using the filters, sort choice and pagination in a
 * QueryParams, maps each returned row to a SearchWine and wraps the outcome in a Result. An HTTP
 * error with a 4xx status becomes an Http error carrying that code, any other HTTP status becomes
 * Server, and any other exception becomes Unknown unless the coroutine was cancelled.
 */
package com.briralia.search_results.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.remote.api.WinesApi
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.filters.toMap
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.sort.toMap
import com.briralia.search_results.data.mapper.WineDtoToSearchWineMapper
import com.briralia.search_results.domain.model.SearchWine
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

class SearchRepository @Inject constructor(
    private val winesApi: WinesApi,
    private val wineDtoToSearchWineMapper: WineDtoToSearchWineMapper
) {
    suspend fun filterWines(queryParams: QueryParams): Result<List<SearchWine>, DataError.Network> {
        return try {
            val filters = queryParams.filters.toMap()
            // Only the sort choice is converted and sent; nothing else in the sort settings
            // reaches the API.
            val sort = queryParams.sort.sortChoice.toMap()
            val pagination = queryParams.pagination.toMap()

            val response = winesApi.getAllWines(
                filters = filters,
                sort = sort,
                pagination = pagination
            )

            val filteredWines = response.payload.rows
            val searchWines = wineDtoToSearchWineMapper.mapAll(filteredWines)

            Result.Success(searchWines)
        } catch (e: HttpException) {
            // For example, a 404 becomes Http(statusCode = 404), while a 500, or any status
            // outside 400..499, becomes Server.
            val errorResult = if (e.code() in 400..499) {
                DataError.Network.Http(statusCode = e.code())
            } else {
                DataError.Network.Server
            }
            Result.Error(errorResult)
        } catch (e: Exception) {
            // Rethrow cancellation instead of reporting it as an error
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
