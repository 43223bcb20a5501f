/*
 * Fetches a page of wines from the wines API, sending the filters, sort choice and pagination
 * taken from the given query params, and converts the response rows into domain wines. No failure
 * is thrown to the caller; each one becomes a network error result. Client errors keep their HTTP
 * status code, other HTTP failures count as server errors, and anything else becomes unknown
 * unless the coroutine was cancelled.
 */
package com.briralia.wine_profile.data.remote.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.wine.WineDtoToWineMapper
import com.briralia.core.data.remote.api.WinesApi
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.filters.toMap
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.model.wine.Wine
import com.briralia.core.domain.sort.toMap
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext

@Singleton
class ProducerWinesRepository @Inject constructor(
    private val winesApi: WinesApi,
    private val wineDtoToWineMapper: WineDtoToWineMapper
) {
    suspend fun getProducerWines(queryParams: QueryParams): Result<List<Wine>, DataError.Network> {
        return try {
            val response = winesApi.getAllWines(
                filters = queryParams.filters.toMap(),
                sort = queryParams.sort.sortChoice.toMap(),
                pagination = queryParams.pagination.toMap()
            )

            Result.Success(wineDtoToWineMapper.mapAll(response.payload.rows))
        } catch (e: HttpException) {
            // For example, a 404 yields Http(404), while a 500 or any other status outside 400 to
            // 499 falls to Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
