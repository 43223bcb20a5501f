/*
 * Runs the favourite-store update request inside a channel producer, so collectors receive
 * Resource states rather than a return value or an exception. The user id, authorization string
 * and request body pass straight to AuthApi, and each send suspends until the channel accepts the
 * state, so Loading always reaches the collector before any outcome.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.AuthApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UpdateFavouriteStoreRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

/**
 * Emits Loading, then the API result as Success, or any failure as Error instead of throwing it.
 */
suspend fun ProducerScope<Resource<Response<User>>>.safeUpdateFavouriteStoreProfile(
    authApi: AuthApi,
    userId: Int,
    authorization: String,
    request: UpdateFavouriteStoreRequest
) {
    // Sent before the request so a collector can show progress while the call runs.
    send(Resource.Loading())
    return try {
        Log.d("WineProfile", "safeApiCall")
        val response = authApi.updateUserFavouriteStores(userId, authorization, request)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(
            Resource.Error(
                message = e.message
            )
        )
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only this branch also carries the exception's own errors and status through to the
        // collector.
        send(
            Resource.Error(
                message = e.clientMessage,
                errors = e.clientErrors,
                status = e.clientStatus
            )
        )
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        // message is nullable, so toString() yields the text "null" instead of failing when it is
        // missing.
        send(
            Resource.Error(
                message = e.message.toString()
            )
        )
    } catch (throwable: Throwable) {
        Log.d("WineProfile", "Throwable")
        // Catch-all placed last so that the more specific branches above are matched first.
        send(
            Resource.Error(
                message = throwable.message.toString()
            )
        )
    }
}
