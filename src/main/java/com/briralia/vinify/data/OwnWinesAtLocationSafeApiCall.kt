/*
 * Fetches the user's own cellar wines, optionally narrowed to one location, and reports each stage
 * as a Resource value sent into the caller's producer channel. It first sends Loading, then either
 * Success wrapping the API response or an Error built from whatever was thrown. Failures are not
 * rethrown; they are turned into Error values, so collectors see the failure as a value.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<WinesCellarWinesList>>>.ownWinesAtLocationSafeApiCall(repository:WineCellarRepository, locationId:Int?,userId:Int, searchString:String, authorization: String, filters: Map<String, String>) {
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        // A null locationId selects getOwnWines across all locations; otherwise
        // getOwnWinesAtLocation adds the location id. Both calls pass the same search text,
        // filters and the literal "1.0".
        val response = if (locationId == null) repository.wineCellarApi.getOwnWines(userId,searchString,authorization.toString(),filters,"1.0")
        else repository.wineCellarApi.getOwnWinesAtLocation(userId,locationId,searchString,authorization.toString(),filters,"1.0")
        send(Resource.Success(response))
    } catch(throwable: Throwable) {
        // Branches are tested in order, so the two app-specific exceptions match before the
        // generic ApiException and the catch-all.
        when (throwable) {
            is NoInternetException -> {
                Log.d("WineProfile", "NoInternetException")
                send(Resource.Error(throwable.message))
            }
            is ClientErrorException -> {
                Log.d("WineProfile", "ClientErrorException")
                // Only this branch keeps the server's message, error details and status code
                // instead of a single message string.
                send(Resource.Error(throwable.clientMessage,throwable.clientErrors,throwable.clientStatus))
            }
            is ApiException -> {
                Log.d("WineProfile", "ApiException")
                // toString() turns a null message into the text "null".
                send(Resource.Error(throwable.message.toString()))
            }
            else -> {
                Log.d("WineProfile", "Throwable")
                send(Resource.Error(throwable.message.toString()))
            }
        }
    }
}
