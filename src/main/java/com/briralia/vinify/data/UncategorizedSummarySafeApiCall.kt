/*
 * Runs the uncategorized-summary request for one user's cellar and reports its progress into the
 * caller's producer channel. A Loading value is sent before the request, then either a Success
 * wrapping the API response or an Error built from the caught exception. Catches go from specific
 * to general, so the Throwable branch only sees failures the earlier branches did not match.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.CellarSummary
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun WineCellarRepository.uncategorizedSummarySafeApiCall(
    scope: ProducerScope<Resource<Response<CellarSummary>>>,
    userId: Int,
    cellarId: Int,
    authorization: String
) {
    scope.send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        scope.send(Resource.Success(wineCellarApi.getUncategorizedSummary(userId, cellarId, authorization)))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        scope.send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep their message, error details and status for the caller, while the
        // branches below pass only a message text.
        scope.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        // toString() turns a null message into the text "null" rather than passing null on.
        scope.send(Resource.Error(e.message.toString()))
    }
    catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        scope.send(Resource.Error(e.message.toString()))
    }
}
