/*
 * Searches wines for the tasting-note flow by calling the wines API with a name filter and
 * pagination, then maps each returned DTO to a TastingNoteSearchWine. Failures become a Result
 * error by HTTP status range or as unknown, while coroutine cancellation still propagates.
 */
package com.briralia.home.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.remote.api.WinesApi
import com.briralia.core.data.remote.dto.wine.WineDto
import com.briralia.core.data.util.ListPayload
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.filters.FilterKey
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.home.data.mapper.WineDtoToTastingNoteSearchWineMapper
import com.briralia.home.domain.model.TastingNoteSearchWine

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive

import retrofit2.HttpException

class TastingNoteWineSearchRepository @Inject constructor(
    private val winesApi: WinesApi,
    private val wineDtoToTastingNoteSearchWineMapper: WineDtoToTastingNoteSearchWineMapper
) {
    /**
     * The search text is sent as the name filter, with the pagination part of the query params.
     */
    suspend fun getTastingNoteSearchWines(
        queryParams: QueryParams
    ): Result<List<TastingNoteSearchWine>, DataError.Network> {
        return try {
            val params = queryParams.pagination.toMap()
            // Only the first key of the name filter's criteria is sent, paired with the search
            // text as typed.
            val response = winesApi.getAllWines(
                filters = mapOf(FilterKey.Name.criteria.keys[0] to queryParams.searchQuery.text.toString()),
                pagination = params
            )
            // The element type is not checked at runtime; a payload of another class throws and
            // ends up as Unknown.
            val listPayload = response.payload as ListPayload<WineDto>
            val entities = wineDtoToTastingNoteSearchWineMapper.mapAll(listPayload.rows)
            Result.Success(entities)
        } catch (e: HttpException) {
            // A 4xx keeps its code, e.g. 404 becomes Http(404); others, e.g. 500, become Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, so cancellation caught here is not reported
            // as Unknown.
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
