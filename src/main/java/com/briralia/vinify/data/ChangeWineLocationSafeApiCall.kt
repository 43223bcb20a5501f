/*
 * Sends a ChangeWineLocationRequest for one user through the repository's wineCellarApi and
 * streams the outcome as Resource values on the producer's channel. The collector first sees
 * Loading, then exactly one Success with the returned wine or one Error built from the caught
 * exception.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.ChangeWineLocationRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Resource<Response<WinesCellarWinesList.WineCellarWine>>>.changeWineLocationSafeApiCall(
    repository: WineCellarRepository,
    userId: Int,
    authorization: String,
    request: ChangeWineLocationRequest
) {
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response: Response<WinesCellarWinesList.WineCellarWine> =
            repository.wineCellarApi.changeWineLocation(
                userId,
                authorization,
                request
            )

        // Reached only if changeWineLocation returns without throwing; send may suspend until the
        // channel has room.
        send(Resource.Success(response))
    } catch (noInternetException: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(noInternetException.message))
    } catch (clientErrorException: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // ClientErrorException is caught before ApiException and Throwable, so its structured
        // fields reach the Error instead of a bare message.
        send(
            Resource.Error(
                clientErrorException.clientMessage,
                clientErrorException.clientErrors,
                clientErrorException.clientStatus
            )
        )
    } catch (apiException: ApiException) {
        Log.d("WineProfile", "ApiException")
        // A null exception message becomes the string "null" rather than staying null.
        send(Resource.Error(apiException.message.toString()))
    } catch (throwable: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(throwable.message.toString()))
    }
}
