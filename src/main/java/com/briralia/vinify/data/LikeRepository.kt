/*
 * Wraps the two LikeApi calls in cold flows that first emit Loading, then a Success carrying the
 * API result or an Error built from the caught exception. Both methods use the same catch ladder,
 * so the first matching exception type decides which fields the Error carries.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.LikeApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.AddLikeRequest
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class LikeRepository
@Inject constructor(private val likeApi: LikeApi) {

    // Nothing runs until the flow is collected, and each collection sends a new addLike request.
    fun addLike(authorization: String, addLikeRequest: AddLikeRequest): Flow<Resource<Response<Any>>> = channelFlow {
        send(Resource.Loading())

        try {
            Log.d("WineProfile", "safeApiCall")
            send(Resource.Success(likeApi.addLike(authorization, addLikeRequest)))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Only client errors pass on the message, error list and status; the other branches
            // give just a message.
            send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            // toString turns a null message into the text "null", so this Error always holds a
            // string.
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    // Same sequence as addLike, but the Success wraps Retrofit's own Response, so the collector
    // reads the status code itself.
    fun removeLike(authorization: String, tastingNoteId: Int): Flow<Resource<retrofit2.Response<Unit>>> = channelFlow {
        send(Resource.Loading())

        try {
            Log.d("WineProfile", "safeApiCall")
            send(Resource.Success(likeApi.removeLike(authorization, tastingNoteId)))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }
}
