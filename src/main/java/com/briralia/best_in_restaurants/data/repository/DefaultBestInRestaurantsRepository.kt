/*
 * Fetches the best-in-restaurant wine list through the Retrofit API and turns the outcome into a
 * Result. On success it holds the mapped domain wines; on failure it holds a network error kind
 * chosen from the exception caught.
 */
package com.briralia.best_in_restaurants.data.repository

import com.briralia.best_in_restaurants.data.mapper.BestInRestaurantWineDtoToBestInRestaurantWineMapper
import com.briralia.best_in_restaurants.data.remote.api.BestInRestaurantApi
import com.briralia.best_in_restaurants.domain.model.BestInRestaurantWine
import com.briralia.best_in_restaurants.domain.repository.BestInRestaurantsRepository
import com.briralia.core.data.mapper.mapAll
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.filters.toMap
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.sort.toMap
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

class DefaultBestInRestaurantsRepository @Inject constructor(
    private val bestInRestaurantApi: BestInRestaurantApi,
    private val bestInRestaurantWineDtoToBestInRestaurantWineMapper: BestInRestaurantWineDtoToBestInRestaurantWineMapper
) : BestInRestaurantsRepository {

    override suspend fun getBestInRestaurantWines(
        queryParams: QueryParams
    ): Result<List<BestInRestaurantWine>, DataError.Network> {
        // HttpException must be caught before Exception, or the broader clause would take HTTP
        // failures and report them as Unknown.
        return try {
            // Filters, sort choice and pagination are each flattened to maps by core toMap
            // extensions before the call.
            val response = bestInRestaurantApi.getBestInRestaurantWines(
                queryParams.filters.toMap(),
                sort = queryParams.sort.sortChoice.toMap(),
                pagination = queryParams.pagination.toMap(),
            )

            // Only response.payload.rows reaches the caller, mapped to domain wines with mapAll.
            Result.Success(bestInRestaurantWineDtoToBestInRestaurantWineMapper.mapAll(response.payload.rows))
        } catch (exception: HttpException) {
            // Client errors keep their status, e.g. 404 gives Http(404); any other code, such as
            // 503, becomes Server.
            when (exception.code()) {
                in 400..499 -> Result.Error(DataError.Network.Http(exception.code()))
                else -> Result.Error(DataError.Network.Server)
            }
        } catch (exception: Exception) {
            // Rethrow cancellation instead of reporting it as a network error
            coroutineContext.ensureActive()
            // Reached only while the coroutine is still active.
            Result.Error(DataError.Network.Unknown)
        }
    }
}
