/*
 * Requests one page of a user's activity, optionally filtered by a search query, and streams the
 * result into the producer channel as Resource values: Loading, then Success with the response or
 * Error mapped from the thrown exception.
 */
package com.briralia.vinify.api

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserActivityResponse
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun UserRepository.userActivitySafeApiCall(
    scope: ProducerScope<Resource<Response<UserActivityResponse>>>,
    userId: Int,
    tastingNoteIdCursor: Int?,
    tastingLocationNoteIdCursor: Int?,
    searchQuery: String?,
    authorization: String
) {
    scope.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        // The page size is fixed at 20; both cursors and the search query are nullable and
        // forwarded unchanged along with the authorization value.
        val userActivityResponse = userApi.getUserActivity(
            userId,
            tastingNoteIdCursor,
            tastingLocationNoteIdCursor,
            20,
            searchQuery,
            authorization
        )
        scope.send(Resource.Success(userActivityResponse))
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
