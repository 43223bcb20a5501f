/*
 * Sends a wine's new comment to the wine cellar API and reports the outcome through the enclosing
 * producer's channel as Resource values: first Loading, then either Success with the response or
 * Error. As a ProducerScope extension it must run inside a producer coroutine, and each send may
 * suspend until there is room. Exceptions become Error values in a fixed order, from the two
 * app-specific types down to any Throwable.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.UpdateCellarWineCommentRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<Resource<Response<WinesCellarWinesList.WineCellarWine>>>.updateCellarWineCommentSafeApiCall(
    wineCellarRepository: WineCellarRepository,
    userId: Int,
    wineId: Int,
    authorization: String,
    updateCellarWineCommentRequest: UpdateCellarWineCommentRequest
) {
    // Loading goes out before the request, so a collector sees it even when the call fails at
    // once.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        // The request suspends here; a thrown exception skips the Success send below.
        val response = wineCellarRepository.wineCellarApi.updateCellarWineComment(
            userId,
            wineId,
            authorization,
            updateCellarWineCommentRequest
        )
        send(Resource.Success(response))
    } catch (throwable: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(message = throwable.message))
    } catch (throwable: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep the server's message, error list and status rather than only a
        // message.
        send(
            Resource.Error(
                message = throwable.clientMessage,
                errors = throwable.clientErrors,
                status = throwable.clientStatus
            )
        )
    } catch (throwable: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(
            Resource.Error(
                message = throwable.message.toString()
            )
        )
    } catch (throwable: Throwable) {
        Log.d("WineProfile", "Throwable")
        // Anything the earlier catches did not match ends here; a null message is sent as the text
        // "null".
        send(Resource.Error(message = throwable.message.toString()))
    }
}
