/*
 * Loads one user's ranking list and reports each stage into the enclosing flow producer as
 * Resource values, the same way as the profile fetch. Loading is sent first, then a Success with
 * the list response or an Error whose shape depends on which exception type matched first.
 */
package com.briralia.vinify.api

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<List<UserRank>>>>.fetchUserRanks(
    userRepository: UserRepository,
    userId: Int,
    authorization: String
) {
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        // If this throws, no Success is sent, and control jumps to the first catch clause whose
        // type matches.
        val response = userRepository.userApi.getUserRankings(userId, authorization)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // ClientErrorException is caught before the broader handlers so its message, errors and
        // status reach the collector intact.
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
        Log.d("WineProfile", "Throwable")
        // Any remaining failure becomes an Error with only a message string; "null" is used when
        // the exception carries none.
        send(Resource.Error(e.message.toString()))
    }
}
