/*
 * Loads the user's own cellar wines with filters only, with no search text or location. It sends
 * Loading, then Success with the response or an Error. Errors are classified the same way as in
 * ownWinesAtLocationSafeApiCall.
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

suspend fun ProducerScope<Resource<Response<WinesCellarWinesList>>>.ownWinesSafeApiCall(repository:WineCellarRepository, userId:Int, authorization: String, filters: Map<String, String>) {
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        // This overload takes only the user id, authorization and filters, without the search
        // string or "1.0" argument of the other fetch.
        val response = repository.wineCellarApi.getOwnWines(userId,authorization.toString(),filters)
        send(Resource.Success(response))
    } catch(throwable: Throwable) {
        // Matching order matters: ClientErrorException keeps its structured details only because
        // it is checked before the generic branches.
        when (throwable) {
            is NoInternetException -> {
                Log.d("WineProfile", "NoInternetException")
                send(Resource.Error(throwable.message))
            }
            is ClientErrorException -> {
                Log.d("WineProfile", "ClientErrorException")
                send(Resource.Error(throwable.clientMessage,throwable.clientErrors,throwable.clientStatus))
            }
            is ApiException -> {
                Log.d("WineProfile", "ApiException")
                // A null message becomes the literal string "null" here and in the fallback
                // branch.
                send(Resource.Error(throwable.message.toString()))
            }
            else -> {
                Log.d("WineProfile", "Throwable")
                send(Resource.Error(throwable.message.toString()))
            }
        }
    }
}
