/*
 * Reports creating a cellar stock count as Resource states sent into a producer channel: first
 * Loading, then Success with the API response or an Error built from the caught exception, with
 * the specific exception types matched before the generic fallbacks.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StockCount
import com.briralia.vinify.data.models.requests.CreateCellarStockCountRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Resource<Response<StockCount>>>.sendCreateStockCount(repository: WineCellarRepository, cellarId: Int, authorization: String,
    request: CreateCellarStockCountRequest
) {

    // Sent before the request so a collector can show progress while the call suspends.
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineCellarApi.createStockCount(cellarId, authorization, request)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Keeps the server's message, error details and status instead of reducing them to one
        // string.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        // A null message turns into the text "null" here.
        send(Resource.Error(e.message.toString()))
    }
}
