/*
 * Fetches the region's all-time user ranking through userApi and streams the outcome into the
 * given producer channel as Resource values: Loading first, then Success with the response, or
 * Error built from the exception raised.
 */
package com.briralia.vinify.api

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserRegionRankList
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun UserRepository.regionAllTimeBoardSafeApiCall(
    scope: ProducerScope<Resource<Response<UserRegionRankList>>>,
    regionId: Int,
    filters: Map<String, String>,
    authorization: String
) {
    // Loading goes out before the try block, so collectors can show progress even when the request
    // fails at once.
    scope.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val userRegionRankList = userApi.getRegionAllTimeBoard(regionId, filters, authorization)
        scope.send(Resource.Success(userRegionRankList))
    } catch (t: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        scope.send(Resource.Error(t.message))
    } catch (t: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        scope.send(Resource.Error(t.clientMessage, t.clientErrors, t.clientStatus))
    } catch (t: ApiException) {
        Log.d("WineProfile", "ApiException")
        scope.send(Resource.Error(t.message.toString()))
    } catch (t: Throwable) {
        Log.d("WineProfile", "Throwable")
        scope.send(Resource.Error(t.message.toString()))
    }
}
