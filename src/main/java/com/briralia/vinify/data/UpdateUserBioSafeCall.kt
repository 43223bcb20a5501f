/*
 * Wraps the user-bio update call for a channel producer and turns every outcome into a Resource
 * state sent to the collector. The arguments go unchanged to AuthApi.updateUserBio, and each send
 * suspends until the channel accepts the state.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.AuthApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UpdateUserBioRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

/**
 * Emits Loading, then the API result as Success, or any failure as Error instead of throwing it.
 */
suspend fun ProducerScope<Resource<Response<User>>>.safeUpdateUserBio(
    authApi: AuthApi,
    userId: Int,
    authorization: String,
    request: UpdateUserBioRequest
) {
    // Emitted first so the UI can enter a loading state before the network call starts.
    send(Resource.Loading())
    return try {
        Log.d("WineProfile", "safeApiCall")
        val response = authApi.updateUserBio(userId, authorization, request)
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
        // Keeps the client message, errors and status from the exception, unlike the other
        // branches, which send only a message.
        send(
            Resource.Error(
                message = e.clientMessage,
                errors = e.clientErrors,
                status = e.clientStatus
            )
        )
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        // A missing message still produces a non-null string here, namely "null", because of
        // toString().
        send(
            Resource.Error(
                message = e.message.toString()
            )
        )
    } catch (throwable: Throwable) {
        Log.d("WineProfile", "Throwable")
        // Reached only by failures that none of the typed branches above matched.
        send(
            Resource.Error(
                message = throwable.message.toString()
            )
        )
    }
}
