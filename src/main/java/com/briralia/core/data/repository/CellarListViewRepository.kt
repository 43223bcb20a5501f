/*
 * Fetches one page of the wines added to a cellar, optionally limited by a session start and end,
 * and maps the response rows into WineAddition domain models. Failures come back as a Result
 * instead of being thrown, using the same status-code mapping as the other network repositories in
 * this package.
 */
package com.briralia.core.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.wine_addition.WineAdditionDtoToWineAdditionMapper
import com.briralia.core.data.remote.api.CellarListViewApi
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.model.wine_addition.WineAddition
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

class CellarListViewRepository @Inject constructor(
    private val cellarListViewApi: CellarListViewApi,
    private val wineAdditionDtoToWineAdditionMapper: WineAdditionDtoToWineAdditionMapper
) {
    suspend fun getCellarListView(
        cellarId: Int,
        sessionStart: String?,
        sessionEnd: String?,
        queryParams: QueryParams
    ): Result<List<WineAddition>, DataError.Network> {
        return try {
            // Only the pagination part of queryParams is sent, converted by toMap, and null
            // session bounds are passed on unchanged.
            val cellarListView = cellarListViewApi.getCellarListView(
                cellarId = cellarId,
                sessionStart = sessionStart,
                sessionEnd = sessionEnd,
                pagination = queryParams.pagination.toMap()
            )
            Result.Success(
                data = wineAdditionDtoToWineAdditionMapper
                    .mapAll(cellarListView.payload.rows)
            )
        } catch (e: HttpException) {
            // 4xx codes keep their number in Http, while 5xx and any other code both become
            // Server.
            return when (e.code()) {
                in 400..499 -> {
                    Result.Error(DataError.Network.Http(e.code()))
                }
                in 500..599 -> {
                    Result.Error(DataError.Network.Server)
                }
                else -> {
                    Result.Error(DataError.Network.Server)
                }
            }
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, so cancellation is not reported as Unknown.
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
