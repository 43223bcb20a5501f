/*
 * Loads the drinking window for a vintage from the remote API and maps it to the domain
 * DrinkingWindow. The outcome is wrapped in Result, with the same Http, Server and Unknown error
 * split as the other repositories here.
 */
package com.briralia.wine_profile.data.remote.repository

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.DrinkingWindow
import com.briralia.wine_profile.data.mapper.DrinkingWindowDtoToDrinkingWindowMapper
import com.briralia.wine_profile.data.remote.api.DrinkingWindowApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

@Singleton
class DrinkingWindowRepository @Inject constructor(
    private val drinkingWindowApi: DrinkingWindowApi,
    private val drinkingWindowDtoToDrinkingWindowMapper: DrinkingWindowDtoToDrinkingWindowMapper
) {

    suspend fun getDrinkingWindow(vintageId: Int): Result<DrinkingWindow?, DataError.Network> {
        return try {
            val payload = drinkingWindowApi.getDrinkingWindow(vintageId = vintageId).payload
            val drinkingWindowData = drinkingWindowDtoToDrinkingWindowMapper.map(
                input = payload
            )
            // Success may hold null, as the result type allows, so callers must treat a null
            // window as a successful empty answer, not as an error.
            Result.Success(drinkingWindowData)
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, so only genuine failures such as parsing or
            // I/O errors become Unknown.
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
