/*
 * Fetches a cellar's food pairings through a producer scope, sending a loading state and then
 * either the API response as success or an error resource. Each caught exception type is mapped to
 * the arguments that Resource.Error receives.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<List<Filter.Food>>>>.safeFoodPairingCall(
    repository: WineCellarRepository,
    cellarId: Int
) {
    // Sent before the request so a collector can show progress while the suspending call runs.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineCellarApi.getCellarFoodPairing(cellarId)
            send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors carry their own message, error list and status, which are passed through
        // together rather than as one message.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
