/*
 * Fetches the featured tags of one user's cellar through the repository's cellar API and streams
 * the outcome into a coroutine producer channel. It sends Loading first. It then sends a Success
 * wrapping the app's own Response model, or an Error chosen by exception type. Nothing here closes
 * the channel, so the enclosing producer decides when the stream ends.
 */
package com.briralia.vinify.data

import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.CellarFeaturedTags
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.channels.ProducerScope

class GetCellarFeaturedTagsSafeApiCall(
    private val repository: WineCellarRepository,
    private val userId: Int,
    private val cellarId: Int,
    private val authorization: String
) {

    /**
     * The payload is the app's models Response, not Retrofit's. The nullable type parameter lets a
     * Success carry null.
     */
    suspend operator fun invoke(scope: ProducerScope<Resource<Response<CellarFeaturedTags>?>>) {
        scope.send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            val response = repository.wineCellarApi.getCellarFeaturedTags(userId, cellarId, authorization)
            scope.send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            scope.send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            scope.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            scope.send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            scope.send(Resource.Error(e.message.toString()))
        }
    }
}
