/*
 * The save and read calls go straight to FirebaseDataStoreSource. Only the upload reaches the
 * network, and it turns each caught failure into a DataError.Network value instead of throwing.
 */
package com.briralia.auth.data.repository

import com.briralia.auth.data.api.FirebaseApi
import com.briralia.auth.data.model.dto.response.FirebaseTokenDto
import com.briralia.auth.domain.model.request.AddFirebaseTokenRequest
import com.briralia.auth.domain.model.request.toAddFirebaseTokenRequestDto
import com.briralia.core.data.local.source.firebase.FirebaseDataStoreSource
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

/**
 * Keeps the push token and its server id in the firebase data store and uploads the token for a
 * user.
 */
class FirebaseRepository @Inject internal constructor(
    private val firebaseApi: FirebaseApi,
    private val firebaseDataStore: FirebaseDataStoreSource,
) {

    suspend fun saveFirebaseToken(token: String) = firebaseDataStore.saveFirebaseToken(token)

    suspend fun saveFirebaseTokenId(tokenId: Int) = firebaseDataStore.saveFirebaseTokenId(tokenId)

    /**
     * first() takes the value stored now and stops collecting, so the result is a single snapshot
     * that may be null, not a stream of later updates.
     */
    suspend fun getFirebaseToken(): String? = firebaseDataStore.getFirebaseToken().first()

    suspend fun uploadFirebaseToken(
        userId: Int?,
        addFirebaseTokenRequest: AddFirebaseTokenRequest
    ): Result<ApiResponse<FirebaseTokenDto>, DataError.Network> {
        // Exceptions from the DTO mapping or from the call land in the catches below and become
        // Result.Error.
        return try {
            addFirebaseTokenRequest
                .toAddFirebaseTokenRequestDto()
                .let { firebaseApi.uploadFirebaseToken(userId, it) }
                .let { Result.Success(it) }
        } catch (e: HttpException) {
            // A 4xx keeps its code, so 404 becomes Http(404). Any other status, such as 500,
            // becomes Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Throws CancellationException if this coroutine was cancelled, so a cancellation is
            // not reported as an Unknown error.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
