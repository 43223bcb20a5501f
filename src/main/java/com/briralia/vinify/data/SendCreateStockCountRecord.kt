/*
 * Creates one record inside an existing stock count the same way: sends Loading into the producer
 * channel, calls the API with the cellar and stock count ids, then sends Success with the response
 * or an Error chosen by the exception type.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StockCountRecordsList
import com.briralia.vinify.data.models.requests.CreateStockCountRecordRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Resource<Response<StockCountRecordsList.StockCount>>>.sendCreateStockCountRecord(
    repository: WineCellarRepository,
    cellarId: Int,
    stockCountId: Int,
    authorization: String,
    request: CreateStockCountRecordRequest
) {
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        // Suspends until the API returns; any exception skips the Success send and lands in the
        // first matching catch clause below.
        val response = repository.wineCellarApi.createStockCountRecord(
            cellarId,
            stockCountId,
            authorization,
            request
        )
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep their message, details and status so callers can show more than plain
        // text.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
