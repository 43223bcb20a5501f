/*
 * Runs a user-list request and reports its progress as Resource values sent into the receiving
 * producer channel. Loading is sent first, then either Success with the API response or an Error
 * built from whatever was thrown. It must be called inside a producer scope such as channelFlow or
 * produce. The same channel carries all of these states in that order.
 */
package com.briralia.vinify.api

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserResponse
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend inline fun ProducerScope<Resource<Response<UserResponse>>>.safeApiCall(
    userApi: UserApi,
    filters: Map<String, String>,
    authorization: String?
){
    // Loading goes out before the request starts, so collectors see it even when the call fails at
    // once.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        var response = userApi.getUsers(
            filters = filters,
            authorization
        )
        send(Resource.Success(response))
    } catch (throwable: Throwable) {
        when (throwable) {
            is NoInternetException -> {
                Log.d("WineProfile", "NoInternetException")
                send(Resource.Error(throwable.message))
            }
            is ClientErrorException -> {
                Log.d("WineProfile", "ClientErrorException")
                // Only client errors keep their error list and status in the Error; the other
                // branches pass just a message.
                send(Resource.Error(throwable.clientMessage,
                    throwable.clientErrors,
                    throwable.clientStatus)
                )
            }
            is ApiException -> {
                Log.d("WineProfile", "ApiException")
                // toString() turns a missing message into the text "null" rather than a null Error
                // message.
                send(Resource.Error(throwable.message.toString()))
            }
            else -> {
                Log.d("WineProfile", "Throwable")
                send(Resource.Error(throwable.message.toString()))
            }
        }
    }
}
