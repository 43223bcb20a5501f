/*
 * Fetches a cellar's grapes through a producer scope, sending a loading state and then either the
 * API response as success or an error resource. The catch order goes from the specific exception
 * types to Throwable, so each failure reaches its most specific handler.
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

suspend fun ProducerScope<Resource<Response<List<Filter.Grape>>>>.safeGrapesCall(
    repository: WineCellarRepository,
    cellarId: Int
) {
    // Loading goes out first, before the request can fail or finish.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineCellarApi.getCellarGrapes(cellarId)
            send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only this branch forwards the error list and status code along with the message.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        // Final fallback for any failure the branches above do not catch.
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
