/*
 * Requests the summary for one location in a user's cellar and streams the result into the
 * caller's ProducerScope: Loading first, then Success with the response or Error. The ids and
 * authorization string go unchanged to getLocationSummary. Catch clauses are tried top to bottom,
 * and Throwable last takes whatever the earlier ones miss.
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

suspend fun WineCellarRepository.safeApiCallLocationSummary(
    scope: ProducerScope<Resource<Response<CellarSummary>>>,
    userId: Int,
    cellarId: Int,
    locationId: Int,
    authorization: String,
) {
    scope.send(Resource.Loading())
    try {
        Log.d("WineProfile","safeApiCall")
        val response = wineCellarApi.getLocationSummary(userId, cellarId, locationId, authorization)
        scope.send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile","NoInternetException")
        // The message is passed as is here, while the ApiException and Throwable branches call
        // toString() on it.
        scope.send(
            Resource.Error(
                e.message
            )
        )
    } catch (e: ClientErrorException) {
        Log.d("WineProfile","ClientErrorException")
        scope.send(
            Resource.Error(
                e.clientMessage,
                e.clientErrors,
                e.clientStatus
            )
        )
    } catch (e: ApiException) {
        Log.d("WineProfile","ApiException")
        scope.send(
            Resource.Error(
                e.message.toString()
            )
        )
    } catch (e: Throwable) {
        Log.d("WineProfile","Throwable")
        // message.toString() turns a null message into the text "null", so Error still gets a
        // string.
        scope.send(
            Resource.Error(
                e.message.toString()
            )
        )
    }
}
