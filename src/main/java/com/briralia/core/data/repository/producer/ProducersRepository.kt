/*
 * Fetches producers from the remote API for a search text and pagination, maps the returned rows
 * to domain producers, and turns failures into typed network errors instead of throwing.
 */
package com.briralia.core.data.repository.producer

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.producer.ProducerDtoToProducerMapper
import com.briralia.core.data.remote.api.producer.ProducersApi
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.producer.Producer
import com.briralia.core.domain.model.query_params.QueryParams
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

@Singleton
class ProducersRepository @Inject constructor(
    private val producersApi: ProducersApi,
    private val producerDtoToProducerMapper: ProducerDtoToProducerMapper,
) {

    suspend fun getAllProducers(queryParams: QueryParams): Result<List<Producer>, DataError.Network> {
        return try {

            val searchQuery = queryParams.searchQuery.text.toString()
            // Pagination is passed as a map, so the API receives it as separate query parameters.
            val paginationParams = queryParams.pagination.toMap()
            val response = producersApi.getAllProducers(searchQuery, paginationParams)

            // Only payload.rows is used, and the list's count field is dropped.
            Result.Success(producerDtoToProducerMapper.mapAll(response.payload.rows))

        } catch (e: HttpException) {
            // Client errors keep their status code, for example 404 gives Http(404), while 500 or
            // 503 collapse into Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // ensureActive rethrows if the coroutine was cancelled, so cancellation is not
            // reported as Unknown.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
