/*
 * Streams the popular-cities request into a caller-supplied producer channel as Resource states,
 * so a collector can show progress before the outcome. The repository's filterApi does the fetch.
 * Any exception thrown inside the try becomes an Error value instead of reaching the caller.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.PopularCity
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

// Emits Loading first, then either Success with the response or an Error built from the failure.
internal suspend fun FilterRepository.producePopularCities(scope: ProducerScope<Resource<Response<List<PopularCity>>>>) {
    // Loading is sent before the request starts, so it reaches the channel ahead of any result.
    scope.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        scope.send(Resource.Success(filterApi.getPopularCities()))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        scope.send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        scope.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        // This branch is reached only by an ApiException that was not matched above. A null
        // message becomes the text "null" through toString.
        Log.d("WineProfile", "ApiException")
        scope.send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        scope.send(Resource.Error(e.message.toString()))
    }
}
