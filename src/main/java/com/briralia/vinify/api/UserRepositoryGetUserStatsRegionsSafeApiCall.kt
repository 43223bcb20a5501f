/*
 * Fetches region statistics for a user through the repository's userApi inside a channel producer,
 * emitting Loading, then the wrapped response as Success or, on any caught exception, an Error.
 */
package com.briralia.vinify.api

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StatsData
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<StatsData.CountryStats>>>.getUserStatsRegionsSafeApiCall(
    userRepository: UserRepository,
    userId: Int,
    authorization: String,
    queryParams: Map<String, String>,
) {
    // Emitted ahead of the request, so a collector can show progress before any result or error.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        // The response is sent as returned; any exception thrown here is routed to the matching
        // catch below.
        send(Resource.Success(userRepository.userApi.getUserStatsRegions(userId, authorization, queryParams)))
    }
    catch (ex: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(ex.message))
    }
    catch (ex: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // The richer Error form carries the message, error details and status from the exception.
        send(Resource.Error(ex.clientMessage, ex.clientErrors, ex.clientStatus))
    }
    catch (ex: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(ex.message.toString()))
    }
    catch (ex: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(ex.message.toString()))
    }
}
