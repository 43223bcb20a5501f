/*
 * Performs the user-location update through the repository's auth API inside a producer coroutine
 * and reports progress as Resource values sent into the channel. A Loading value goes out first.
 * Then comes either a Success wrapping the API response or an Error built from whichever exception
 * was caught.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UpdateUserLocationRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Resource<Response<User>>>.updateUserLocationProfileSafeApiCall(
    authRepository: AuthRepository,
    userId: Int,
    authorization: String,
    updateUserLocationRequest: UpdateUserLocationRequest
) {
    // Sent before the try block, so collectors see Loading before the network call suspends, and a
    // failure in this send is not turned into an Error.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = authRepository.authApi.updateUserLocationStores(
            userId,
            authorization,
            updateUserLocationRequest,
        )
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only this branch forwards structured details from the exception: the client message,
        // error collection and status.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (t: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(t.message.toString()))
    }
}
