/*
 * Fetches the vintage list for one cellar through the repository's API, with no user or
 * authorization argument, and reports each stage as a Resource value on the enclosing channel.
 */
package com.briralia.vinify.data

import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.channels.ProducerScope

/**
 * Emits Loading, then one Success carrying the vintage list or one Error.
 */
suspend fun ProducerScope<Resource<Response<List<Int>>>>.emitCellarVintages(
    repository: WineCellarRepository,
    cellarId: Int
) {
    // send suspends until the channel accepts the value, so the request starts only after Loading
    // has been accepted.
    this.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineCellarApi.getCellarVintages(cellarId)
        this.send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        this.send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        this.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (exception: ApiException) {
        Log.d("WineProfile", "ApiException")
        this.send(Resource.Error(exception.message.toString()))
    } catch (exception: Throwable) {
        // Catch clauses are tried in order, so this catch-all must stay last; any failure not
        // matched above lands here, and a null message becomes the text "null" through toString.
        Log.d("WineProfile", "Throwable")
        this.send(Resource.Error(exception.message.toString()))
    }
}
