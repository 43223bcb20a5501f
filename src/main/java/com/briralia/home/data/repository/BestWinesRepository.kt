/*
 * Fetches a page of wines through WinesApi and turns the response rows into domain Wine objects
 * with the injected mapper. Failures come back as Result.Error values instead of being thrown. The
 * query parameters are flattened into filter, sort and pagination maps. HTTP failures are split by
 * status code, and any other exception becomes Unknown.
 */
package com.briralia.home.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.wine.WineDtoToWineMapper
import com.briralia.core.data.remote.api.WinesApi
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.filters.toMap
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.model.wine.Wine
import com.briralia.core.domain.sort.Sort
import com.briralia.core.domain.sort.toMap
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

class BestWinesRepository @Inject constructor(
    private val winesApi: WinesApi,
    private val wineDtoToWineMapper: WineDtoToWineMapper
) {

    suspend fun getBestWines(
        queryParams: QueryParams,
    ): Result<List<Wine>, DataError.Network> {
        return try {
            val response = winesApi.getAllWines(
                filters = queryParams.filters.toMap(),
                sort = (queryParams.sort.sortChoice as Sort).toMap(),
                pagination = queryParams.pagination.toMap()
            )
            Result.Success(wineDtoToWineMapper.mapAll(response.payload.rows))
        } catch (e: HttpException) {
            // A 400–499 status keeps its code, so 404 becomes Http(404), while 500 or 503 become
            // Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // If the coroutine was cancelled, this throws CancellationException again, so
            // cancellation is not reported as an Unknown error.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
