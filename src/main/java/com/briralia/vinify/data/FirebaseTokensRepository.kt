/*
 * Wraps three calls for a user's push token (create, delete and update) so each becomes a flow of
 * Resource states instead of a suspending call that can throw. Each method builds a cold
 * channelFlow, so the network call runs only when a collector starts it, and again for each new
 * collector. It emits Loading, then one Success with the API result or one Error built from the
 * caught exception. The three bodies share the same catch chain and log tag, so a change to error
 * mapping has to be made in all three.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.FirebaseTokenApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.FirebaseToken
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.AddFirebaseTokenRequest
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * The only state is the injected API, so the single shared instance holds no per-call data between
 * flows.
 */
@Singleton
class FirebaseTokensRepository @Inject constructor(
    private val firebaseTokenApi: FirebaseTokenApi
) {
    /**
     * Creates the token for the user given by userId and passes the request body through
     * unchanged.
     */
    fun uploadFirebaseToken(
        userId: Int,
        authorization: String,
        addFirebaseTokenRequest: AddFirebaseTokenRequest
    ): Flow<Resource<Response<FirebaseToken>>> = channelFlow {
        // Loading goes out before the request starts, so a collector can show progress even if the
        // call fails at once.
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            val response = firebaseTokenApi.uploadFirebaseToken(userId,authorization, addFirebaseTokenRequest)
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Only this branch passes errors and status through, letting the UI show field-level
            // messages from the server.
            send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            // The message is nullable, so toString turns a missing message into the text "null"
            // rather than failing.
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    /**
     * Unlike the other two, this returns Retrofit's raw Response, so the caller reads the HTTP
     * status and body itself.
     */
    fun deleteFirebaseToken(
        firebaseTokenId: Int,
        authorization: String,
    ): Flow<Resource<retrofit2.Response<Unit>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            val response = firebaseTokenApi.deleteFirebaseToken(firebaseTokenId, authorization)
            send(Resource.Success(response))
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

    /**
     * Targets an existing token by its own id, not the user id, but reuses the add request as the
     * body.
     */
    fun updateFirebaseToken(
        firebaseTokenId: Int,
        authorization: String,
        addFirebaseTokenRequest: AddFirebaseTokenRequest
    ): Flow<Resource<Response<FirebaseToken>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            val response = firebaseTokenApi.updateFirebaseToken(firebaseTokenId,authorization, addFirebaseTokenRequest)
            send(Resource.Success(response))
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
