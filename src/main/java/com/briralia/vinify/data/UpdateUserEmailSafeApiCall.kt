/*
 * Runs the user-email update call in a producer coroutine and reports it as Resource values:
 * Loading first, then Success or Error. Catch order matters, since the app's specific exceptions
 * must match before ApiException and the Throwable fallback.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.AuthApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UpdateEmailRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<User>>>.updateUserEmailSafely(
    authApi: AuthApi,
    userId: Int,
    authorization: String,
    request: UpdateEmailRequest
) {
    // Loading is sent before the call so collectors can show progress while it runs.
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        val response = authApi.updateUserEmail(userId, authorization, request)
        send(Resource.Success(response))

    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep the server's message, field errors and status for the UI.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        // Anything else lands here; toString turns a null message into the text "null".
        send(Resource.Error(e.message.toString()))
    }
}
