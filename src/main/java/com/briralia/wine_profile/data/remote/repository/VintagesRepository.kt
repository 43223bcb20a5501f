/*
 * Loads the vintages of one wine by id and sends only the pagination part of the query params, so
 * any filters or sort in them are ignored here. The response rows go through the vintage mapper,
 * and failures become network error results in the same way as in the other repositories of this
 * package.
 */
package com.briralia.wine_profile.data.remote.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.wine_profile.data.mapper.VintageDtoToVintageMapper
import com.briralia.wine_profile.data.remote.api.VintagesApi
import com.briralia.wine_profile.domain.model.Vintage
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext

@Singleton
class VintagesRepository @Inject constructor(
    private val vintagesApi: VintagesApi,
    private val vintageDtoToVintageMapper: VintageDtoToVintageMapper
) {
    suspend fun getAllVintages(
        wineId: Int,
        queryParams: QueryParams
    ): Result<List<Vintage>, DataError.Network> {
        return try {
            val response = vintagesApi.getAllVintages(
                wineId = wineId,
                pagination = queryParams.pagination.toMap()
            )

            Result.Success(vintageDtoToVintageMapper.mapAll(response.payload.rows))
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Catching Exception also catches CancellationException. ensureActive rethrows it when
            // this coroutine's job is cancelled, so a cancellation is never reported as an Unknown
            // error.
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
