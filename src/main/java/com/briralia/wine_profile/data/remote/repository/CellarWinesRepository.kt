/*
 * Fetches cellar wines matching a vintage and a wine's stored-in-cellar count from the remote API,
 * then maps the DTOs to domain values. Neither method throws for a failed call; each returns a
 * DataError.Network inside Result instead. Both use the same split: 4xx codes become Http with the
 * code, other HTTP errors become Server, and anything else becomes Unknown.
 */
package com.briralia.wine_profile.data.remote.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.wine_profile.data.mapper.MatchingCellarWineDtoToMatchingCellarWineMapper
import com.briralia.wine_profile.data.remote.api.CellarWinesApi
import com.briralia.wine_profile.domain.model.MatchingCellarWine
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

@Singleton
class CellarWinesRepository @Inject constructor(
    private val cellarWinesApi: CellarWinesApi,
    private val matchingCellarWineDtoToMatchingCellarWineMapper: MatchingCellarWineDtoToMatchingCellarWineMapper,
) {
    suspend fun getMatchingCellarWines(
        userId: Int?,
        vintageId: Int
    ): Result<List<MatchingCellarWine>, DataError.Network> {
        return try {
            // userId may be null and is passed to the API as is; if the mapper throws, the broad
            // catch below turns it into Unknown.
            val rows = cellarWinesApi.getMatchingCellarWines(
                userId,
                vintageId
            ).payload
            val cellarWines = matchingCellarWineDtoToMatchingCellarWineMapper.mapAll(rows)
            Result.Success(cellarWines)
        } catch (e: HttpException) {
            // Retrofit's HttpException carries a non-2xx status; for example, 404 gives Http(404),
            // while 500 or 503 falls to Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // The broad catch also catches CancellationException; ensureActive rethrows when this
            // coroutine was cancelled, so a cancellation is not reported as Unknown.
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    suspend fun getStoredInCellarCount(wineId: Int): Result<Int, DataError.Network> {
        return try {
            val count = cellarWinesApi.getStoredInCellarCount(
                wineId = wineId
            ).payload.count.orDefault()
            Result.Success(count)
        } catch (e: HttpException) {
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
