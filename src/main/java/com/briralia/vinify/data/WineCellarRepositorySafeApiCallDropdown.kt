/*
 * Fetches the origin dropdown list through wineCellarApi and reports progress into the caller's
 * ProducerScope. It sends Loading first, then either Success wrapping the response or an Error
 * built from the exception the call threw, so a collector sees these Resource values in order.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.OriginDropdown
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun WineCellarRepository.safeApiCallDropdown(
    scope: ProducerScope<Resource<Response<List<OriginDropdown>>>>
) {
    // Sent before the try, so Loading reaches the collector even when the request fails; send
    // suspends until the channel accepts the value.
    scope.send(Resource.Loading())
    try {
        Log.d("WineProfile","safeApiCall")
        val response = wineCellarApi.fetchDropdown()
        scope.send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile","NoInternetException")
        scope.send(
            Resource.Error(
                e.message
            )
        )
    } catch (e: ClientErrorException) {
        Log.d("WineProfile","ClientErrorException")
        // Only this branch passes the client's message, error list and status into Error.
        scope.send(
            Resource.Error(
                e.clientMessage,
                e.clientErrors,
                e.clientStatus
            )
        )
    } catch (e: ApiException) {
        Log.d("WineProfile","ApiException")
        scope.send(
            Resource.Error(
                e.message.toString()
            )
        )
    } catch (e: Throwable) {
        Log.d("WineProfile","Throwable")
        scope.send(
            Resource.Error(
                e.message.toString()
            )
        )
    }
}
