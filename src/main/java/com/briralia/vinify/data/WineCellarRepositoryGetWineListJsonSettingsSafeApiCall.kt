/*
 * Wraps the wine list settings request as a stream of Resource values for a channel-based flow:
 * Loading first, then one Success or Error. Each failure is mapped to an Error carrying whatever
 * detail that exception type offers, so collectors receive failures as values rather than
 * exceptions.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineListSettings
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Resource<Response<WineListSettings>>>.getWineListJsonSettingsSafeApiCall(
    repository: WineCellarRepository,
    wineListId: Int,
    authorization: String,
) {
    // Loading goes out before the network call so collectors can show progress while the request
    // runs.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineCellarApi.getWineListJsonSettings(wineListId, authorization)
        send(Resource.Success(response))
    } catch (exception: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(message = exception.message))
    } catch (exception: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only this branch passes field errors and a status code through; the other branches carry
        // just a message.
        send(
            Resource.Error(
                message = exception.clientMessage,
                errors = exception.clientErrors,
                status = exception.clientStatus,
            )
        )
    } catch (exception: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(message = exception.message.toString()))
    } catch (exception: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(message = exception.message.toString()))
    }
}
