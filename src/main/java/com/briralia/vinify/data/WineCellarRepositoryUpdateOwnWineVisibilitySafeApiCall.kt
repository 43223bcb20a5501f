/*
 * Sends one request to the wine cellar API that posts a visibility change for a wine on a PDF wine
 * list. It reports progress as Resource values sent into the calling producer scope. Loading goes
 * out first, then either a Success holding the response or an Error shaped by the first catch
 * whose exception type matches.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.PdfWineListInclusive
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.WineVisibilityRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<Resource<Response<List<PdfWineListInclusive>>>>.updateOwnWineVisibilitySafeApiCall(
    repository: WineCellarRepository,
    cellarId: Int?,
    pdfWineListId: Int?,
    authorization: String,
    wineVisibilityRequest: WineVisibilityRequest,
) {
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        // The call suspends until the API answers, and any exception it throws skips the Success
        // send and falls to the catches below.
        val call = repository.wineCellarApi.postOwnWineVisibility(cellarId, pdfWineListId, authorization, wineVisibilityRequest)
        send(Resource.Success(call))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep the server's message, error details and status rather than a single
        // text.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
