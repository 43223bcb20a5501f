/*
 * Asks the availability API for the locations where the wine with the given main id is available.
 * It maps the response rows to domain locations and returns them as a success result, and turns
 * HTTP failures and any other failure into network error results.
 */
package com.briralia.wine_profile.data.remote.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.location.Location
import com.briralia.wine_profile.data.mapper.LocationDtoToLocationMapper
import com.briralia.wine_profile.data.remote.api.WineAvailabilityApi
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext

@Singleton
class WineAvailabilityRepository @Inject constructor(
    private val wineAvailabilityApi: WineAvailabilityApi,
    private val locationDtoToLocationMapper: LocationDtoToLocationMapper
) {
    suspend fun getAvailableLocations(
        wineMainId: Int
    ): Result<List<Location>, DataError.Network> {
        return try {
            val response = wineAvailabilityApi.getAvailableLocations(
                wineMainId = wineMainId
            )

            Result.Success(locationDtoToLocationMapper.mapAll(response.payload.rows))
        } catch (e: HttpException) {
            // Only statuses 400 through 499 keep their code inside Http. Any other status carried
            // by the HttpException is reported as Server, with no detail.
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
