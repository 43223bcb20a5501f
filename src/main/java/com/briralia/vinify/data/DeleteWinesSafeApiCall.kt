/*
 * Deletes a batch of a user's wines through the repository's cellar API and reports the outcome
 * into a coroutine producer channel. The caller supplies the user, the wine ids and the
 * authorization, then invokes it inside a producer. It sends Loading first, then either a Success
 * or an Error. Nothing here closes the channel.
 */
package com.briralia.vinify.data

import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.channels.ProducerScope

import retrofit2.Response

class DeleteWinesSafeApiCall(
    private val repository: WineCellarRepository,
    private val userId: Int,
    private val wineIds: List<Int>,
    private val authorization: String
) {

    suspend operator fun invoke(scope: ProducerScope<Resource<Response<Unit>?>>) {
        scope.send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            val response = repository.wineCellarApi.deleteMoreOwnWines(userId, wineIds, authorization)
            scope.send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            scope.send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Client errors keep their message, error details and status as separate fields.
            scope.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            // toString turns a null message into the text "null", so the Error never carries a
            // null message.
            scope.send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            scope.send(Resource.Error(e.message.toString()))
        }
    }
}
