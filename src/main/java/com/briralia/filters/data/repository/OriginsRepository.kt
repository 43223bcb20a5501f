/*
 * Fetches origins from OriginsApi using a query's search text and pagination, maps the returned
 * rows into domain Origin objects and wraps the outcome in a Result. HTTP failures are split by
 * status code into client or server errors. Any other exception becomes an Unknown error unless
 * the coroutine was cancelled.
 */
package com.briralia.filters.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.filters.data.mapper.OriginDtoToOriginMapper
import com.briralia.filters.data.remote.api.OriginsApi
import com.briralia.filters.domain.model.Origin

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive

import retrofit2.HttpException

@Singleton
class OriginsRepository @Inject constructor(
    private val originsApi: OriginsApi,
    private val originDtoToOriginMapper: OriginDtoToOriginMapper,
) {

    suspend fun getAllOrigins(
        queryParams: QueryParams,
    ): Result<List<Origin>, DataError.Network> {
        return try {
            // The search text is turned into a plain String with toString, and the pagination is
            // flattened into a map by toMap.
            val response = originsApi.getAllOrigins(
                queryParams.searchQuery.text.toString(),
                queryParams.pagination.toMap(),
            )
            Result.Success(
                originDtoToOriginMapper.mapAll(response.payload.rows)
            )
        } catch (e: HttpException) {
            // A code from 400 through 499 is kept, so a 404 becomes Http(404). Any other HTTP
            // code, such as 500, maps to Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Let cancellation propagate instead of reporting it as an error
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
