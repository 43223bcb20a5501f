/*
 * Wraps the request that creates a custom cellar wine in a Loading-then-result sequence sent into
 * the calling producer's channel. The result of the repository's API call goes out as Success.
 * Failures become Error: client errors keep their message, error details and status, and other
 * exceptions are reduced to their message text.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<WinesCellarWinesList.WineCellarWine>>>.createCustomWineSafeApiCall(
    repository: WineCellarRepository,
    userId: Int,
    authorization: String,
    wine: CreateCellarWineRequest
) {

    // Emitted first, before the network call suspends.
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineCellarApi.createCustomWine(userId, authorization, wine)
        send(Resource.Success(response))
    } catch (throwable: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(throwable.message))
    } catch (throwable: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        send(
            Resource.Error(
                throwable.clientMessage,
                throwable.clientErrors,
                throwable.clientStatus
            )
        )
    } catch (throwable: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(throwable.message.toString()))
    } catch (throwable: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(throwable.message.toString()))
    }
}
