package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineClosestLocation
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends exactly one Loading and then exactly one Success or Error into the producer channel. Each
 * send suspends until the channel accepts it, so the order is always Loading before the result.
 */
suspend fun ProducerScope<Resource<Response<List<WineClosestLocation>>>>.getWinePlacesSafe(
    wineApi: WineApi,
    mainProfileId: Int,
) {
    // Emit loading state
    send(Resource.Loading())

    // The catch clauses run from the most specific type to Throwable, so each known exception gets
    // its own Error shape before the general fallback.
    try {
        Log.d("WineProfile", "safeApiCall")
        // Perform the network request and emit success with data
        val data = wineApi.getWinePlaces(mainProfileId)
        send(Resource.Success(data))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        // Emit error state for no internet
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        // Passes the client message, errors and status through, so the caller receives more detail
        // than a bare text.
        Log.d("WineProfile", "ClientErrorException")
        // Emit error state for client errors
        send(
            Resource.Error(
                e.clientMessage,
                e.clientErrors,
                e.clientStatus
            )
        )
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        // Emit error state for API exceptions
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        // A null message becomes the text "null" through toString().
        Log.d("WineProfile", "Throwable")
        // Emit error state for unexpected errors
        send(Resource.Error(e.message.toString()))
    }
}
