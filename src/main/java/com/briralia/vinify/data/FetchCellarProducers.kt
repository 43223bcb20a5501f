/*
 * Streams the producer names of one cellar, as plain strings, into a producer channel wrapped in
 * Resource states. It sends Loading first, then Success or an Error. Failures are mapped to an
 * Error with the same branches as the origin fetch, so collectors can handle both lists alike.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<List<String>>>>.fetchCellarProducers(
    repository: WineCellarRepository,
    cellarId: Int
) {
    // This is sent before the network call, so a collector sees loading even when the request
    // fails at once.
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineCellarApi.getCellarProducers(cellarId)
        send(Resource.Success(response))
    } catch (throwable: Throwable) {
        when (throwable) {
            is NoInternetException -> {
                Log.d("WineProfile", "NoInternetException")
                // The no-internet message is passed unconverted, so it may reach the Error as
                // null.
                send(Resource.Error(message = throwable.message))
            }
            is ClientErrorException -> {
                Log.d("WineProfile", "ClientErrorException")
                send(
                    Resource.Error(
                        message = throwable.clientMessage,
                        errors = throwable.clientErrors,
                        status = throwable.clientStatus
                    )
                )
            }
            is ApiException -> {
                Log.d("WineProfile", "ApiException")
                send(Resource.Error(message = throwable.message.toString()))
            }
            else -> {
                Log.d("WineProfile", "Throwable")
                // This is the catch-all for any other failure; its message is stringified, so a
                // missing one becomes "null".
                send(Resource.Error(message = throwable.message.toString()))
            }
        }
    }
}
