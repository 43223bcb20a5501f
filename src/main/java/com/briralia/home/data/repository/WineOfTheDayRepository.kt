/*
 * Loads a page of wines of the day from WineOfTheDayApi using only the pagination part of the
 * query params, and maps each DTO row to a WineOfTheDay. Errors follow the same Result mapping as
 * the wine search: 4xx statuses keep their code, other HTTP statuses become Server, anything else
 * Unknown.
 */
package com.briralia.home.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.util.ListPayload
import com.briralia.home.data.remote.dto.wine_of_the_day.WineOfTheDayDto
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.home.data.mapper.wine_of_the_day.WineOfTheDayDtoToWineOfTheDayMapper
import com.briralia.home.data.remote.api.WineOfTheDayApi
import com.briralia.home.domain.model.wine_of_the_day.WineOfTheDay

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive

import retrofit2.HttpException

class WineOfTheDayRepository @Inject constructor(
    private val wineOfTheDayApi: WineOfTheDayApi,
    private val wineOfTheDayDtoToWineOfTheDayMapper: WineOfTheDayDtoToWineOfTheDayMapper
) {
    suspend fun getWinesOfTheDay(
        queryParams: QueryParams
    ): Result<List<WineOfTheDay>, DataError.Network> {
        return try {
            val params = queryParams.pagination.toMap()
            // The search text in queryParams is not sent; only the page map is passed.
            val response = wineOfTheDayApi.getWinesOfTheDay(params)
            // A payload of another class throws here and is reported as Unknown.
            val listPayload = response.payload as ListPayload<WineOfTheDayDto>
            val entities = wineOfTheDayDtoToWineOfTheDayMapper.mapAll(listPayload.rows)
            Result.Success(entities)
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Lets a cancelled coroutine throw instead of returning Unknown.
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
