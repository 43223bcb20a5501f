/*
 * Runs a RegionSubregionCollector in a child coroutine scope and streams its result into a
 * producer channel as Resource states: Loading, then Success or Error. Failures from the collector
 * surface through the try and are mapped to Error in the same way as in the popular-cities
 * producer.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.ProducerScope

// Emits Loading first, then either Success with the combined filters or an Error built from the failure.
internal suspend fun FilterRepository.produceRegionSubregion(scope: ProducerScope<Resource<Response<List<Filter>>>>) {
    scope.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        // coroutineScope waits for every coroutine started in it. On a failure it cancels the rest
        // and rethrows, so a failed child lands in the catch blocks below.
        val filters = coroutineScope {
            // The collector is built from this repository and invoked with the new scope. Its
            // result is the Response that is wrapped in Success.
            RegionSubregionCollector(this@produceRegionSubregion)(this)
        }
        scope.send(Resource.Success(filters))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        scope.send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // The client's message, errors and status are kept, so whoever collects the channel can
        // show structured details.
        scope.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        scope.send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        scope.send(Resource.Error(e.message.toString()))
    }
}
