/*
 * Fetches one page of stores from the remote API, filtered by the search text, and returns a
 * Result instead of letting network errors escape. On success, the DTO rows in the response
 * payload are mapped to domain stores.
 */
package com.briralia.core.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.store.StoreDtoToStoreMapper
import com.briralia.core.data.remote.api.StoresApi
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.model.store.Store
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

class StoresRepository @Inject constructor(
    private val storesApi: StoresApi,
    private val storeDtoToStoreMapper: StoreDtoToStoreMapper
) {
    suspend fun getAllStores(
        queryParams: QueryParams
    ): Result<List<Store>, DataError.Network> {
        return try {
            val response = storesApi.getAllStores(
                searchQuery = queryParams.searchQuery.text.toString(),
                pagination = queryParams.pagination.toMap()
            )

            val storeDtos = response.payload.rows
            val stores = storeDtoToStoreMapper.mapAll(storeDtos)
            Result.Success(stores)
        } catch (e: HttpException) {
            // Client errors keep their status code, so a 404 gives Http(404); any other code, such
            // as 503, becomes Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // The broad catch also traps CancellationException, and ensureActive rethrows it when
            // the coroutine is cancelled, so cancellation is not reported as Unknown.
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

}
