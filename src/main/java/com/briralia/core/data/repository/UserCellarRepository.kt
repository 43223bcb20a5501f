/*
 * Fetches a user's cellar list from the API and returns its first row mapped to the domain model.
 * HTTP and other failures are wrapped in a Result the same way as in the token repositories.
 */
package com.briralia.core.data.repository

import com.briralia.core.data.mapper.cellar.CellarDtoToCellarMapper
import com.briralia.core.data.remote.api.UserCellarApi
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.cellar.Cellar
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

class UserCellarRepository @Inject constructor(
    private val userCellarApi: UserCellarApi,
    private val cellarDtoToCellarMapper: CellarDtoToCellarMapper
) {

    suspend fun getUserCellar(userId: Int?): Result<Cellar, DataError.Network> {
        return try {
            val response = userCellarApi.getUserCellar(userId)
            val listPayload = response.payload
            // Only the first row is used. An empty rows list makes first() throw
            // NoSuchElementException, which is reported as Unknown rather than Http.
            val cellarDto = listPayload.rows.first()

            val cellar = cellarDtoToCellarMapper.map(cellarDto)
            Result.Success(cellar)

        } catch (e: HttpException) {
            // For example, 401 yields Http(401) and 500 yields Server.
            when (e.code()) {
                in 400..499 -> Result.Error(DataError.Network.Http(e.code()))
                else -> Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Propagate cancellation instead of reporting it as an error
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
