/*
 * Runs one cellar list-view request for a cellar and its filter map, and reports progress into the
 * caller's producer scope as Resource values. It sends Loading first, then Success with the
 * response or an Error built from whichever exception was caught. Callers run it inside a flow
 * builder that supplies the ProducerScope and collect the states in order.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineCellarApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<WinesCellarWinesList>>>.wineCellarListViewSafeApiCall(
    wineCellarApi: WineCellarApi,
    cellarId: Int,
    filters: Map<String, String>
) {
    // Sent before the request, so collectors see Loading while the call suspends.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val result = wineCellarApi.getWineCellarListView(
            cellarId = cellarId,
            filters = filters,
        )
        send(Resource.Success(result))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep their message, error details and status, not just a text.
        send(
            Resource.Error(
                e.clientMessage,
                e.clientErrors,
                e.clientStatus
            )
        )
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(
            Resource.Error(
                e.message.toString()
            )
        )
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
