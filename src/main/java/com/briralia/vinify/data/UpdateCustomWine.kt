/*
 * Runs the repository's custom-wine update and reports its progress as a cold flow. The flow emits
 * Loading, then either one Success with the API response or one Error. The request starts only
 * when the flow is collected, and each new collection sends the request again.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.UpdateCustomCellarWineRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

fun WineCellarRepository.updateCustomWine(
    userId: Int,
    wineId: Int,
    token: String,
    data: UpdateCustomCellarWineRequest
): Flow<Resource<Response<WinesCellarWinesList.WineCellarWine>>> =
    channelFlow {
        // Loading is sent before the request, so it is always the first value a collector sees.
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            // If this call throws, Success is skipped and control goes to the first catch clause
            // that matches the exception type.
            val response = wineCellarApi.updateCustomOwnWine(userId, wineId, token, updateCustomCellarWineRequest = data)
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(message = e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Client errors pass on the server's message, errors and status, so callers get more
            // detail than the message text alone.
            send(
                Resource.Error(
                    message = e.clientMessage,
                    errors = e.clientErrors,
                    status = e.clientStatus
                )
            )
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(message = e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(message = e.message.toString()))
        }
    }
