/*
 * Sends a wine's new quantity through the wine cellar API's updateWineQuantity call and streams
 * the result as Resource values: Loading, then Success or Error. It follows the same sequence as
 * the comment update, and its catch order matters too. NoInternetException and
 * ClientErrorException must be caught before ApiException and Throwable, because a later, broader
 * catch would otherwise take them first.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.UpdateCellarWineQuantityRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<Resource<Response<WinesCellarWinesList.WineCellarWine>>>.updateCellarWineQuantitySafeApiCall(
    wineCellarRepository: WineCellarRepository,
    userId: Int,
    wineId: Int,
    authorization: String,
    updateCellarWineQuantityRequest: UpdateCellarWineQuantityRequest
) {
    // Emitted first so a collector can show progress while the request runs.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = wineCellarRepository.wineCellarApi.updateWineQuantity(
            userId,
            wineId,
            authorization,
            updateCellarWineQuantityRequest
        )
        send(Resource.Success(response))
    } catch (throwable: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        // Only the exception's own message is kept; no status or error list is attached.
        send(Resource.Error(message = throwable.message))
    } catch (throwable: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Status and errors come from the exception's client fields, so a collector can react to
        // the specific failure.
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
        // toString turns a missing message into the literal text "null" instead of passing null
        // on.
        send(Resource.Error(message = throwable.message.toString()))
    }
}
