/*
 * Streams the origin dropdown entries of one cellar into a producer channel as Resource states. It
 * sends Loading first, then Success with the API response, or an Error if anything throws.
 * Failures are never rethrown to the collector; each is mapped to an Error by its exception type.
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

suspend fun ProducerScope<Resource<Response<List<OriginDropdown>>>>.fetchCellarOrigins(
    repository: WineCellarRepository,
    cellarId: Int
) {
    // Loading goes out before the request, so collectors can show progress while the call is
    // pending.
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineCellarApi.getCellarOrigins(cellarId)
        send(Resource.Success(response))
    } catch (throwable: Throwable) {
        // Branches are tested in order, and a throwable matching none of the three named types
        // falls through to the generic message.
        when (throwable) {
            is NoInternetException -> {
                Log.d("WineProfile", "NoInternetException")
                send(Resource.Error(message = throwable.message))
            }
            is ClientErrorException -> {
                Log.d("WineProfile", "ClientErrorException")
                // Only client errors carry the server's field errors and status; the other
                // branches pass a message alone.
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
                // message is nullable, and toString() turns a missing message into the text "null"
                // instead of passing null on.
                send(Resource.Error(message = throwable.message.toString()))
            }
            else -> {
                Log.d("WineProfile", "Throwable")
                send(Resource.Error(message = throwable.message.toString()))
            }
        }
    }
}
