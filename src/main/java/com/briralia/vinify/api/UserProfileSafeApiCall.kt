/*
 * Fetches a user profile and reports its progress through the producer's channel: Loading first,
 * then Success with the response or a single Error mapped from the exception caught.
 */
package com.briralia.vinify.api

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<User>>>.userProfileSafeApiCall(
    userApi: UserApi,
    userId: Int,
    authorization: String
) {
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = userApi.getUserProfile(userId, authorization)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        // Client errors pass on their message, error details and status, where the other branches
        // pass only a text message.
        Log.d("WineProfile", "ClientErrorException")
        send(
            Resource.Error(
                e.clientMessage,
                e.clientErrors,
                e.clientStatus
            )
        )
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        // This is the last, catch-all branch, and the order matters: the narrower exception types
        // above must be matched first.
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
