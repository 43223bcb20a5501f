/*
 * Wraps one drinking-window request for a vintage as a sequence of Resource values sent into a
 * producer channel: Loading first, then Success carrying the API response, or Error built from the
 * caught exception.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.VintageDrinkingWindow
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Resource<Response<VintageDrinkingWindow>>>.getDrinkingWindowForVintageSafeApiCall(
    repository: WineRepository,
    authorization: String,
    vintage: Int
) {
    // Sent before the request so a collector can show progress while the call suspends.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineApi.getDrinkingWindowForVintage(authorization, vintage)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only this case passes the server's message, error details and status on to the Error.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        // A null message becomes the text "null" through toString.
        send(Resource.Error(e.message.toString()))
    }
}
