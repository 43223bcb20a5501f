/*
 * Fetches one level of a user's cellar locations and streams the outcome as Resource states into
 * the enclosing producer scope. Loading is sent before the request. A Success carrying the
 * location list or an Error mapped from the caught exception follows. Exception mapping matches
 * the list-view call: client errors carry their details, all others carry only a message string.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineCellarApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<List<WineCellarLocation>>>>.wineCellarLocationsSafeApiCall(
    wineCellarApi: WineCellarApi,
    userId: Int,
    isRoot: Boolean,
    parentId: Int?,
    authorization: String
) {
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        // isRoot, the nullable parentId and the authorization string are forwarded unchanged to
        // the API, which decides which level is returned.
        val wineCellarLocations = wineCellarApi.getWineCellarLocations(
            userId = userId,
            isRoot = isRoot,
            parentId = parentId,
            authorization = authorization
        )
        send(Resource.Success(wineCellarLocations))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only this branch passes error details and a status code through to the Error state.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
