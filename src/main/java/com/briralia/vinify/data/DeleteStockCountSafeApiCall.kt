/*
 * Deletes one stock count of a cellar through the API and exposes the outcome as a cold flow:
 * Loading first, then Success with the raw response or Error from whichever exception was caught.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.Response

fun WineCellarRepository.deleteStockCountSafeApiCall(
    cellarId: Int,
    stockCountId: Int,
    authorization: String
): Flow<Resource<Response<Unit>>> = channelFlow {
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val result = wineCellarApi.deleteStockCount(
            cellarId,
            stockCountId,
            authorization
        )
        // Success carries the Response as returned, so any check of its status code is left to the
        // collector.
        send(Resource.Success(result))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (t: Throwable) {
        Log.d("WineProfile", "Throwable")
        // A null exception message becomes the text "null" here, because toString is called on the
        // nullable value.
        send(Resource.Error(t.message.toString()))
    }
}
