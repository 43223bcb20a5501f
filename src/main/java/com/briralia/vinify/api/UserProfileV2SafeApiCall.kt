/*
 * Loads one user's profile statistics and streams the request's progress into the enclosing flow
 * producer as Resource values. A Loading value always goes out first, then a Success wrapping the
 * API response or an Error built from whatever was thrown. The caller passes the repository, the
 * user id and the authorization value, and the function relays them unchanged to the API.
 */
package com.briralia.vinify.api

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserProfileStats
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<UserProfileStats>>>.fetchUserProfileV2(
    userRepository: UserRepository,
    userId: Int,
    authorization: String
) {
    // Loading is sent before the request starts, so collectors see it even if the call fails at
    // once.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = userRepository.userApi.getUserProfileV2(userId, authorization)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // A client error keeps the server's message, error list and status as separate Error
        // fields.
        send(
            Resource.Error(
                e.clientMessage,
                e.clientErrors,
                e.clientStatus
            )
        )
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        // The message is nullable, so toString() turns a missing message into the text "null".
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
