/*
 * Loads the stock counts of one cellar, narrowed by the given filter map, and streams the outcome
 * on a producer channel as Loading followed by a single Success or Error.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StockCountList
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun WineCellarRepository.fetchStockCounts(
    scope: ProducerScope<Resource<Response<StockCountList>>>,
    cellarId: Int,
    authorization: String,
    filters: Map<String, String>
) {
    // send suspends until the channel accepts the value, so the request starts only after Loading
    // is delivered or buffered.
    scope.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = wineCellarApi.getStockCounts(cellarId, authorization, filters)
        scope.send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        scope.send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        scope.send(Resource.Error(message = e.clientMessage, errors = e.clientErrors, status = e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        scope.send(Resource.Error(message = e.message.toString()))
    } catch (e: Throwable) {
        // Catch clauses are tried in order, so this one takes anything the three above did not
        // match and still reports it to the consumer as an Error.
        Log.d("WineProfile", "Throwable")
        scope.send(Resource.Error(message = e.message.toString()))
    }
}
