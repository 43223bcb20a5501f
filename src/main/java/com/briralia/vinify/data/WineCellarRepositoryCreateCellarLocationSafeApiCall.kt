/*
 * Emits the progress and outcome of a request that creates a cellar location into the calling
 * producer's channel. It sends Loading first, then either a Success with the API response or an
 * Error built from the first catch clause whose exception type matches.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.CreatedCellarLocation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.AddNewCellarLocationRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<CreatedCellarLocation>>>.createCellarLocationSafeApiCall(
    repository: WineCellarRepository,
    userId: Int,
    authorization: String,
    addCellarLocation: AddNewCellarLocationRequest
) {

    // Sent before the call so collectors can show progress while the request is pending.
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineCellarApi.createNewCellarLocation(userId, authorization, addCellarLocation)
        send(Resource.Success(response))
    } catch (throwable: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(throwable.message))
    } catch (throwable: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep the server's message, error details and status instead of only a
        // text.
        send(
            Resource.Error(
                throwable.clientMessage,
                throwable.clientErrors,
                throwable.clientStatus
            )
        )
    } catch (throwable: ApiException) {
        Log.d("WineProfile", "ApiException")
        // message is nullable, so toString() turns a missing message into the text "null".
        send(Resource.Error(throwable.message.toString()))
    } catch (throwable: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(throwable.message.toString()))
    }
}
