/*
 * Runs one cellar-location update through the repository's API and reports it into the caller's
 * producer channel: a Loading value first, then a Success carrying the response or an Error built
 * from whichever exception was caught.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.CreatedCellarLocation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.UpdateCellarLocationRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

/**
 * Each send suspends while the channel cannot take the value, so results reach the collector in
 * the order they are sent.
 */
internal suspend fun ProducerScope<Resource<Response<CreatedCellarLocation>>>.updateCellarLocationSafely(
    repository: WineCellarRepository,
    userId: Int,
    locationId: Int,
    authorization: String,
    updateCellarLocationRequest: UpdateCellarLocationRequest
) {
    // Sent before the request starts, so a collector sees Loading ahead of any result.
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineCellarApi.updateCellarLocation(
            userId,
            locationId,
            authorization,
            updateCellarLocationRequest
        )
        send(Resource.Success(response))
    } catch (exception: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(exception.message))
    } catch (exception: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep their message, error details and status, not one string.
        send(Resource.Error(exception.clientMessage, exception.clientErrors, exception.clientStatus))
    } catch (exception: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error("${exception.message}"))
    } catch (exception: Throwable) {
        Log.d("WineProfile", "Throwable")
        // Catch clauses are tried in order, so the specific types must stay above this one; a null
        // message becomes the text "null".
        send(Resource.Error("${exception.message}"))
    }
}
