/*
 * Requests the stored-in-cellar count for one profile and reports the outcome on the enclosing
 * producer's channel. It sends a Loading value first, then a Success with the response or an
 * Error. Catch clauses are tried in order, so the specific exception types take precedence and
 * Throwable catches whatever is left.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StoredWineCellar
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<StoredWineCellar>>>.getStoredInCellarCountSafely(
    wineApi: WineApi,
    mainProfileId: Int
) {
    // Loading goes out before the request starts, so collectors can show progress while the call
    // suspends.
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        val response = wineApi.getStoredInCellarCount(mainProfileId)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep their message, error list and status, rather than being reduced to
        // one string.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        // Last-resort clause for any other failure; a null message becomes the text "null" through
        // toString.
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
