/*
 * Fetches the profile of a single vintage by id and maps the response payload into a WineProfile
 * as one object, not as a list of rows. Failures come back as network errors rather than being
 * thrown, so callers only need to inspect the result.
 */
package com.briralia.wine_profile.data.remote.repository

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.wine_profile.data.mapper.WineProfileDtoToWineProfileMapper
import com.briralia.wine_profile.data.remote.api.WineProfileApi
import com.briralia.wine_profile.domain.model.WineProfile
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext

@Singleton
class WineProfileRepository @Inject constructor(
    private val wineProfileApi: WineProfileApi,
    private val wineProfileDtoToWineProfileMapper: WineProfileDtoToWineProfileMapper
) {
    suspend fun getWineProfile(
        vintageId: Int
    ): Result<WineProfile, DataError.Network> {
        return try {
            val response = wineProfileApi.getWineProfile(
                vintageId = vintageId
            )

            Result.Success(
                wineProfileDtoToWineProfileMapper.map(response.payload)
            )
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // This rethrows if the caller's coroutine was cancelled. Only other non-HTTP failures
            // reach Unknown, such as I/O errors or exceptions thrown by the mapper, which runs
            // inside the try.
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
