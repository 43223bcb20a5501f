/*
 * Streams the expert list to a flow collector as Resource states, sending Loading and then a
 * Success or an Error. Unlike the country call, the data comes from the repository's userApi
 * rather than its filterApi.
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

suspend fun ProducerScope<Resource<Response<List<Filter.Expert>>>>.safeGetExperts(repository: FilterRepository) {
    // Emitted outside the try, ahead of the network call.
    this.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val apiResponse = repository.userApi.getExperts()

        this.send(Resource.Success(apiResponse))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        this.send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client failures keep their message, error list and status for the collector.
        this.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        // toString() turns a null message into the text "null".
        this.send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        this.send(Resource.Error(e.message.toString()))
    }
}
