/*
 * Turns the wine-list JSON settings post into a stream of Resource states for the producer it runs
 * in. Loading is sent before the call, then the API response as Success, or the caught exception
 * as Error.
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

/**
 * cellarId and wineListId stay nullable and are passed to the API unchanged.
 */
internal suspend inline fun ProducerScope<Resource<Response<Unit>>>.updateWineListJsonSettingsSafeApiCall(
    repository: WineCellarRepository,
    cellarId: Int?,
    wineListId: Int?,
    authorization: String,
    wineListSettings: WineListSettings
) {
    // The ProducerScope is used to send the loading, success and error states.
    send(Resource.Loading())

    // Runs the API call and sends either the success or an error state.
    try {
        Log.d("WineProfile","safeApiCall")
        val response = repository.wineCellarApi.postWineListJsonSettings(cellarId, wineListId, authorization, wineListSettings)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only this branch passes on the client's message, error list and status; the others give
        // the Error just a message.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        // If the exception has no message, toString() turns it into the text "null".
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        // Being last, this branch only catches failures the branches above did not match.
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
