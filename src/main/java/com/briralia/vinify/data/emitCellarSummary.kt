/*
 * Runs inside a producer such as a channelFlow body: it sends Loading, calls the summary API with
 * the user, cellar and authorization values, then sends a Success or an Error.
 */
package com.briralia.vinify.data

import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.CellarSummary
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<CellarSummary>>>.emitCellarSummary(
    repository: WineCellarRepository,
    userId: Int,
    cellarId: Int,
    authorization: String
) {
    // Loading goes out before the request, so a collector can show progress while the call runs.
    this.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response =
            repository.wineCellarApi.getCellarSummary(userId, cellarId, authorization)
        this.send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        this.send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep their message, error details and status for the receiver; every other
        // failure carries only a message.
        this.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (exception: ApiException) {
        Log.d("WineProfile", "ApiException")
        this.send(Resource.Error(exception.message.toString()))
    } catch (exception: Throwable) {
        Log.d("WineProfile", "Throwable")
        this.send(Resource.Error(exception.message.toString()))
    }
}
