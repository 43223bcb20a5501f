/*
 * Uploads a wine image through the repository's wineCellarApi and reports the outcome as Resource
 * values on the producer's channel: first Loading, then one Success with the response or one
 * Error. Because it extends ProducerScope, it must run inside a channel-backed flow builder, and
 * the collector receives these values in order.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.MultipartBody

internal suspend fun ProducerScope<Resource<Response<WinesCellarWinesList.WineCellarWine>>>.addNewWineImageSafeApiCall(
    repository: WineCellarRepository,
    userId: Int,
    file: MultipartBody.Part,
    wineId: Int,
    authorization: String
) {
    // Sent before the request so the collector can show progress even when the call fails at once.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response: Response<WinesCellarWinesList.WineCellarWine> =
            repository.wineCellarApi.uploadNewWineImage(
                userId,
                file,
                wineId,
                authorization
            )

        send(Resource.Success(response))
    } catch (noInternetException: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(noInternetException.message))
    } catch (clientErrorException: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep their message, error details and status, while the other branches
        // pass only a message.
        send(
            Resource.Error(
                clientErrorException.clientMessage,
                clientErrorException.clientErrors,
                clientErrorException.clientStatus
            )
        )
    } catch (apiException: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(apiException.message.toString()))
    } catch (throwable: Throwable) {
        Log.d("WineProfile", "Throwable")
        // This is the last catch, so the narrower handlers above take precedence; calling toString
        // on a null message gives the text "null".
        send(Resource.Error(throwable.message.toString()))
    }
}
