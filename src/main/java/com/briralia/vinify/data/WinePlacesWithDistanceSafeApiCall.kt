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
 * Same contract as getWinePlacesSafe, but the request also carries the caller's lat and long. Only
 * Loading is sent outside the try.
 */
suspend fun ProducerScope<Resource<Response<List<WineClosestLocation>>>>.getWinePlacesWithDistanceSafe(
    wineApi: WineApi,
    mainProfileId: Int,
    lat: Double,
    long: Double
) {
    // Emit loading state
    send(Resource.Loading())

    // The specific exception types are caught ahead of Throwable. Reordering the clauses would let
    // Throwable swallow all of them.
    try {
        Log.d("WineProfile", "safeApiCall")
        // Perform the network request and emit success with data
        val data = wineApi.getClosestLocationsWithDistanceByMainProfile(mainProfileId, lat, long)
        send(Resource.Success(data))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        // Emit error state for no internet
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        // Keeps the client status and errors, unlike the other branches, which send only a
        // message.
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
        // A null message is sent as the literal text "null".
        Log.d("WineProfile", "Throwable")
        // Emit error state for unexpected errors
        send(Resource.Error(e.message.toString()))
    }
}
