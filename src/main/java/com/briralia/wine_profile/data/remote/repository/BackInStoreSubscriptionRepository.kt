/*
 * Adds and removes back-in-store subscriptions through the injected API, and returns each outcome
 * as a Result instead of throwing. Both methods map HTTP 400..499 to Http with its code and other
 * HTTP failures to Server. Any other exception becomes Unknown, except coroutine cancellation,
 * which is rethrown.
 */
package com.briralia.wine_profile.data.remote.repository

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.wine_profile.data.remote.api.BackInStoreSubscriptionApi
import com.briralia.wine_profile.data.remote.dto.BackInStoreSubscriptionRequestDto
import com.briralia.wine_profile.data.remote.dto.WineProfileDto
import javax.inject.Inject
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import kotlin.coroutines.coroutineContext

class BackInStoreSubscriptionRepository @Inject constructor(
    private val backInStoreSubscriptionApi: BackInStoreSubscriptionApi
) {

    /**
     * Sends only the wine id in the request body and returns the id of the created subscription;
     * userId, even null, is passed through unchanged.
     */
    suspend fun addBackInStoreSubscription(
        userId: Int?,
        wineId: Int
    ): Result<Int, DataError.Network> {
        return try {
            val requestDTO = BackInStoreSubscriptionRequestDto(wineId = wineId)
            val response = backInStoreSubscriptionApi.addBackInStoreSubscription(
                userId = userId,
                backInStoreSubscriptionRequestDto = requestDTO
            )

            // A payload of another type, or null, makes this cast throw, and the generic catch
            // turns that into Unknown.
            val id =
                (response.payload as WineProfileDto.BackInStoreSubscriptionDto).id

            Result.Success(id)
        } catch (e: HttpException) {
            // For example, 404 gives Http(404), while 503 gives Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Let cancellation propagate instead of reporting it as an error
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    /**
     * The response is ignored, so any call that returns without throwing counts as success.
     */
    suspend fun removeBackInStoreSubscription(
        userId: Int?,
        backInStoreSubscriptionId: Int
    ): Result<Unit, DataError.Network> {
        return try {
            backInStoreSubscriptionApi.deleteBackInStoreSubscription(
                userId = userId,
                backInStoreSubscriptionId = backInStoreSubscriptionId
            )

            Result.Success(Unit)
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Let cancellation propagate instead of reporting it as an error
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

}
