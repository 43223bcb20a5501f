/*
 * Same flow as the email update, but for the full-name endpoint: one Loading value, then the
 * response as Success or the caught exception as Error. The catch clauses run in order, so
 * subtypes must stay above Throwable.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.AuthApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UpdateFullNameRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<User>>>.updateUserFullNameSafely(
    authApi: AuthApi,
    userId: Int,
    authorization: String,
    request: UpdateFullNameRequest
) {
    // Sent before the try block, so it reaches the collector even when the call fails.
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        val response = authApi.updateUserFullName(userId, authorization, request)
        send(Resource.Success(response))

    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        // Only this branch passes e.message without toString.
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // The three client fields go to Error unchanged for field-level display.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
