/*
 * Sends Loading and then a single Success or Error for the grape-filter request into the enclosing
 * producer's channel, turning thrown failures into values for the collector.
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

suspend fun ProducerScope<Resource<Response<List<Filter.Grape>>>>.getGrapesSafeApiCall(
    filterApi: FilterApi
) {
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        // Success is sent only if getGrapes returns; if it throws, nothing is sent here and
        // control passes to the first matching catch.
        send(Resource.Success(filterApi.getGrapes()))

    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        send(
            Resource.Error(
                message = e.clientMessage,
                errors = e.clientErrors,
                status = e.clientStatus
            )
        )
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        // toString turns a null message into "null", so Error always receives a non-null string
        // here.
        send(Resource.Error(e.message.toString()))

    } catch (t: Throwable) {
        Log.d("WineProfile", "Throwable")
        // Last resort: the catch clauses are checked top to bottom, so this only sees failures the
        // three above do not match.
        send(Resource.Error(t.message.toString()))
    }
}
