/*
 * Wraps the food-filter request for a coroutine producer: it sends Loading into the channel, then
 * exactly one Success or Error, so collectors get the outcome as values instead of the exception.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.FilterApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<List<Filter.Food>>>>.getFoodSafeApiCall(
    filterApi: FilterApi
) {
    // Sent before the call so collectors can show progress; send suspends until the channel
    // accepts the value.
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        send(Resource.Success(filterApi.getFood()))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Passes on the server's own message, error details and status instead of only the
        // exception text.
        send(
            Resource.Error(
                message = e.clientMessage,
                errors = e.clientErrors,
                status = e.clientStatus
            )
        )
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))

    } catch (t: Throwable) {
        Log.d("WineProfile", "Throwable")
        // Catches whatever the earlier clauses did not match; toString turns a null message into
        // the text "null".
        send(Resource.Error(t.message.toString()))
    }
}
