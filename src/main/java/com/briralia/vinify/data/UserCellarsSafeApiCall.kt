/*
 * Fetches the list of cellars for a user and reports its progress into the caller's producer
 * channel. It sends Loading first, then a Success with the API response or an Error mapped from
 * whichever exception was caught. It mirrors the uncategorized-summary call, using the same log
 * tag and the same catch order.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.CellarsList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun WineCellarRepository.userCellarsSafeApiCall(
    scope: ProducerScope<Resource<Response<CellarsList>>>,
    userId: Int,
    authorization: String
) {
    scope.send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        scope.send(Resource.Success(wineCellarApi.getUserCellars(userId, authorization)))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        scope.send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only this branch forwards structured client details, namely the message, the error list
        // and the status.
        scope.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        scope.send(Resource.Error(e.message.toString()))
    }
    catch (e: Throwable) {
        // This catch-all turns any failure of a type not matched above into an Error value instead
        // of letting it escape to the collector.
        Log.d("WineProfile", "Throwable")
        scope.send(Resource.Error(e.message.toString()))
    }
}
