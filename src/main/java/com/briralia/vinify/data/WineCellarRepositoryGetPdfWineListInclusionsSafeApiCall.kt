/*
 * Wraps one request for PDF wine list inclusions as Resource states sent into a producer scope.
 * Loading goes out first, then either Success wrapping the API response or an Error built from
 * whichever exception the call throws.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.PdfWineListInclusive
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun WineCellarRepository.getPdfWineListInclusionsSafeApiCall(
    scope: ProducerScope<Resource<Response<List<PdfWineListInclusive>>>>,
    userId: Int,
    ownWineId: Int,
    authorization: String,
) {
    // Loading is sent before the request starts, so collectors see it first; send suspends if the
    // channel cannot take it yet.
    scope.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = wineCellarApi.getPdfWineListInclusions(userId, ownWineId, authorization)
        scope.send(Resource.Success(response))
    } catch (exception: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        scope.send(Resource.Error(exception.message))
    } catch (exception: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep their message, error details and status instead of a single string.
        scope.send(
            Resource.Error(
                exception.clientMessage,
                exception.clientErrors,
                exception.clientStatus
            )
        )
    } catch (exception: ApiException) {
        Log.d("WineProfile", "ApiException")
        // When the message is null, toString() yields the text "null".
        scope.send(Resource.Error(exception.message.toString()))
    } catch (throwable: Throwable) {
        // Throwable is caught last so the narrower handlers above win; any other failure still
        // ends as an Error rather than leaving the producer.
        Log.d("WineProfile", "Throwable")
        scope.send(Resource.Error(throwable.message.toString()))
    }
}
