/*
 * Turns the stores request into a series of Resource states, sent into a channel owned by the
 * caller's ProducerScope. Each call sends Loading first. It then sends a Success wrapping the API
 * response, or an Error built from whichever exception was caught.
 */
package com.briralia.vinify.data

import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.channels.ProducerScope

/**
 * Checks for errors and creates a wrapped result
 * for the response from the API call.
 */

class StoresSafeApiCallProducer(private val repository: FilterRepository) {

    suspend operator fun invoke(scope: ProducerScope<Resource<Response<List<Filter.Store>>>>) {
        // Sent before the try, so collectors see Loading even when the request fails.
        scope.send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            // Calls the repository's filterApi directly, so any exception from getStores lands in
            // the catch chain below.
            val apiResultObject = repository.filterApi.getStores()
            scope.send(Resource.Success(apiResultObject))
        } catch (noInternetException: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            scope.send(Resource.Error(noInternetException.message))
        } catch (clientErrorException: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Passes on the client message, error details and status, whereas the other branches
            // pass only a message.
            scope.send(
                Resource.Error(
                    clientErrorException.clientMessage,
                    clientErrorException.clientErrors,
                    clientErrorException.clientStatus
                )
            )
        } catch (apiException: ApiException) {
            Log.d("WineProfile", "ApiException")
            scope.send(Resource.Error(apiException.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            // Catches whatever the branches above did not match. A null message becomes the text
            // "null" through toString.
            scope.send(Resource.Error(throwable.message.toString()))
        }
    }
}
