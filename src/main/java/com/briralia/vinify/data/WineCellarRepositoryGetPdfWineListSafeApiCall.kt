/*
 * Fetches the PDF wine lists of one cellar and reports the outcome through a producer scope. It
 * sends Loading, then calls the API and sends either Success with its response or an Error mapped
 * from the exception type.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.PdfWineList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun WineCellarRepository.getPdfWineListSafeApiCall(
    scope: ProducerScope<Resource<Response<List<PdfWineList>>>>,
    cellarId: Int,
    authorization: String,
) {
    // This is the first emission, so a collector enters a loading state before any result or
    // error.
    scope.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = wineCellarApi.getPdfWineLists(cellarId, authorization)
        scope.send(Resource.Success(response))
    } catch (exception: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        scope.send(Resource.Error(exception.message))
    } catch (exception: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // The message, errors and status from the client error are all forwarded to the Error.
        scope.send(
            Resource.Error(
                exception.clientMessage,
                exception.clientErrors,
                exception.clientStatus
            )
        )
    } catch (exception: ApiException) {
        Log.d("WineProfile", "ApiException")
        // A null message becomes the string "null" here.
        scope.send(Resource.Error(exception.message.toString()))
    } catch (throwable: Throwable) {
        // This handler catches any failure the earlier handlers missed and reports it as an Error.
        Log.d("WineProfile", "Throwable")
        scope.send(Resource.Error(throwable.message.toString()))
    }
}
