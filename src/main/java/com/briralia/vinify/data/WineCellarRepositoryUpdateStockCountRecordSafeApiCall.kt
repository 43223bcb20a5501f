/*
 * Updates one record inside a stock count of a cellar through the wine cellar API and streams the
 * outcome into the calling producer scope. The caller first receives Loading, then a Success
 * holding the response with the updated stock count, or an Error whose content depends on which
 * exception was caught.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StockCountRecordsList
import com.briralia.vinify.data.models.requests.UpdateStockCountRecordRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<Resource<Response<StockCountRecordsList.StockCount>>>.updateStockCountRecordSafeApiCall(
    repository: WineCellarRepository,
    cellarId: Int,
    stockCountId: Int,
    stockCountRecordId: Int,
    request: UpdateStockCountRecordRequest,
    authorization: String,
) {
    // Loading is sent before the request starts, so a collector receives it even when the call
    // later fails.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val call = repository.wineCellarApi.updateStockCountRecord(cellarId, stockCountId, stockCountRecordId, request, authorization)
        send(Resource.Success(call))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Within this function, only this branch passes structured fields (message, error list,
        // status) into the Error.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
