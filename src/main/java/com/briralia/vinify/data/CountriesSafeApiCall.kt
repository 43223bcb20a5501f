/*
 * Emits the country filter list into a flow producer's channel as Resource states: Loading first,
 * then Success or Error. The caller's producer scope receives every send, so a collector sees
 * loading before the request starts and the outcome after it finishes or fails.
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

suspend fun ProducerScope<Resource<Response<List<Filter.Country>>>>.safeGetCountries(repository: FilterRepository) {
    // Sent before the try, so collectors get the loading state even if the request throws at once.
    this.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val apiResponse = repository.filterApi.getCountries()

        this.send(Resource.Success(apiResponse))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        this.send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Carries the client message, errors and status rather than only a text.
        this.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        // A null message becomes the text "null" through toString().
        this.send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        this.send(Resource.Error(e.message.toString()))
    }
}
