/*
 * Runs the repository's own-wine update and reports its progress as a cold flow. The flow emits
 * Loading, then exactly one Success or Error. It has the same structure as updateCustomWine but
 * calls updateOwnWine with an UpdateCellarWineRequest body.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.UpdateCellarWineRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

fun WineCellarRepository.updateOwnWine(
    userId: Int,
    wineId: Int,
    token: String,
    data: UpdateCellarWineRequest
): Flow<Resource<Response<WinesCellarWinesList.WineCellarWine>>> {
    return channelFlow {
        // Collectors get Loading before any network work starts.
        send(Resource.Loading())

        try {
            Log.d("WineProfile", "safeApiCall")
            // The request suspends here. If it throws, Success is not sent, and the flow still
            // completes after sending one Error.
            val response = wineCellarApi.updateOwnWine(userId, wineId, token, updateCellarWineRequest = data)
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(message = e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Only this branch fills errors and status; every other branch sends a message alone.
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
}
