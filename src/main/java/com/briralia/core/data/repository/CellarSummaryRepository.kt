/*
 * Fetches one cellar summary for a user and cellar from the remote API, maps the payload DTO to
 * the domain model and returns it inside a Result. HTTP failures become typed network errors. Any
 * other exception becomes Unknown, unless the coroutine was cancelled.
 */
package com.briralia.core.data.repository

import com.briralia.core.data.mapper.cellar_summary.CellarSummaryDtoToCellarSummaryMapper
import com.briralia.core.data.remote.api.CellarSummaryApi
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.cellar_summary.CellarSummary

import javax.inject.Inject

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import retrofit2.HttpException

class CellarSummaryRepository @Inject constructor(
    private val cellarSummaryApi :CellarSummaryApi,
    private val cellarSummaryDtoToCellarSummaryMapper: CellarSummaryDtoToCellarSummaryMapper
) {
    suspend fun getCellarSummary(
        userId: Int?,
        cellarId: Int?
    ) : Result<CellarSummary, DataError.Network> {
        return try {
            val cellarSummaryDto =  cellarSummaryApi.getCellarSummary(
                userId,
                cellarId
            ).payload
            // The mapper runs inside the try, so an exception thrown while mapping is also
            // reported as Unknown.
            val cellarSummary = cellarSummaryDtoToCellarSummaryMapper.map(cellarSummaryDto)
            Result.Success(cellarSummary)
        }
        catch (e: HttpException) {
            // Only 4xx statuses keep their code: a 404 gives Http(404), while any other status,
            // such as 503, gives Server.
            when (e.code()) {
                in 400 .. 499 -> {
                    Result.Error(DataError.Network.Http(e.code()))
                }
                else -> {
                    Result.Error(DataError.Network.Server)
                }
            }
        }
        catch (e: Exception) {
            // The broad catch also traps CancellationException, so this rethrows it when the
            // coroutine is cancelled instead of reporting Unknown.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
