/*
 * Wraps the back-in-store subscription API in two cold flows that report each request's progress
 * as Resource values. Each flow first emits Loading, then makes one API call and emits either
 * Success with the result or an Error built from the caught exception. Client errors keep their
 * message, error list and status, while every other failure is reduced to a message string. The
 * singleton shares one injected API instance across both operations.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.BackInStoreSubscriptionApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.BackInStoreNotification
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.BackInStoreSubscriptionRequest
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

@Singleton
class BackInStoreSubscriptionRepository @Inject constructor(
    private val backInStoreSubscriptionApi: BackInStoreSubscriptionApi
) {

    /**
     * The channelFlow is cold, so no request runs until the flow is collected, and each new
     * collection repeats the request.
     */
    fun subscribeToWineRestock(
        userId: Int,
        authorization: String,
        backInStoreSubscriptionRequest: BackInStoreSubscriptionRequest
    ): Flow<Resource<Response<BackInStoreNotification>>> = channelFlow {
        // Loading always comes first, so a collector can show progress before the network call
        // blocks.
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            send(
                Resource.Success(
                    backInStoreSubscriptionApi.subscribeToWineRestock(
                        userId,
                        authorization,
                        backInStoreSubscriptionRequest
                    )
                )
            )
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(
                Resource.Error(
                    message = e.message
                )
            )
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(
                Resource.Error(
                    message = e.clientMessage,
                    errors = e.clientErrors,
                    status = e.clientStatus,
                )
            )
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            // When the exception has no message, toString turns the null into the text "null"
            // rather than leaving the message empty.
            send(
                Resource.Error(
                    message = e.message.toString()
                )
            )
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(
                Resource.Error(
                    message = e.message.toString()
                )
            )
        }
    }

    /**
     * Returns the raw Retrofit response rather than a parsed body, so the collector can read the
     * HTTP status of a body-less call.
     */
    fun unsubscribeFromWineRestock(
        userId: Int,
        authorization: String,
        subscriptionId: Int
    ): Flow<Resource<retrofit2.Response<Unit>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            // The API is called with userId, subscriptionId, authorization, which differs from
            // this method's own parameter order.
            send(
                Resource.Success(
                    backInStoreSubscriptionApi.unsubscribeFromWineRestock(
                        userId,
                        subscriptionId,
                        authorization
                    )
                )
            )
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(
                Resource.Error(
                    message = e.message
                )
            )
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(
                Resource.Error(
                    message = e.clientMessage,
                    errors = e.clientErrors,
                    status = e.clientStatus,
                )
            )
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(
                Resource.Error(
                    message = e.message.toString()
                )
            )
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(
                Resource.Error(
                    message = e.message.toString()
                )
            )
        }
    }

}
