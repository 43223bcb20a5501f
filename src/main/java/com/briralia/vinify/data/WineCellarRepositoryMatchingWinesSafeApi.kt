/*
 * Wraps one matching-wines request for a flow producer: it emits Loading, calls the cellar API,
 * then emits either Success with the response or an Error built from the caught exception. Because
 * send comes from the producer scope, this must run inside a producer such as channelFlow.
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

internal suspend fun ProducerScope<Resource<Response<List<WinesCellarWinesList.WineCellarWine>>>>.safeGetMatchingWines(
    repository: WineCellarRepository,
    userId: Int,
    vinifyId: Int,
    authorization: String?
) {
    // Loading goes out before the request, so collectors see progress even when the call then
    // fails.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineCellarApi.getMatchingWines(
            userId = userId,
            vinifyId = vinifyId,
            authorization = authorization.orEmpty(),
        )
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    }  catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only client errors keep the server's message, error details and status code; the other
        // branches pass just a message.
        send(Resource.Error(e.clientMessage,e.clientErrors, e.clientStatus))
    }catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
