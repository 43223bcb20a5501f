/*
 * Wraps one region ranking request in a loading-then-result sequence sent into the producer's
 * channel. A Loading state goes out first, then either Success holding the response or an Error
 * built from whichever exception was caught.
 */
package com.briralia.vinify.api

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserRanking
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<UserRanking>>>.allTimeRegionRankSafeApiCall(
    userApi: UserApi,
    userId: Int,
    regionId: Int,
    authorization: String
) {
    // Sent before the request, so collectors see the loading state even when the call fails at
    // once.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = userApi.getUserAllTimeRegionRank(userId, regionId, authorization)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        send(
            Resource.Error(
                e.clientMessage,
                e.clientErrors,
                e.clientStatus
            )
        )
    } catch (e: ApiException) {
        // Catches the Google Play services ApiException; calling toString() on a missing message
        // yields the text "null".
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
