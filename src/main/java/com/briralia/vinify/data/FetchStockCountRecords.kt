/*
 * Fetches the records of one stock count in a cellar and streams the outcome on a producer channel
 * as Loading, then one Success or Error.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StockCountRecordsList
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun WineCellarRepository.fetchStockCountRecords(
    scope: ProducerScope<Resource<Response<StockCountRecordsList>>>,
    cellarId: Int,
    stockCountId: Int,
    filters: Map<String, String>,
    authorization: String
) {
    // Loading goes out before the request, so the consumer sees it even when the call fails at
    // once.
    scope.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = wineCellarApi.getStockCountRecords(cellarId, stockCountId, filters, authorization)
        scope.send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        scope.send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only client errors carry their message, error collection and status into the Error; the
        // other clauses pass just a message.
        scope.send(Resource.Error(message = e.clientMessage, errors = e.clientErrors, status = e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        // A null message becomes the text null here, since toString is called on the nullable
        // value.
        scope.send(Resource.Error(message = e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        scope.send(Resource.Error(message = e.message.toString()))
    }
}
