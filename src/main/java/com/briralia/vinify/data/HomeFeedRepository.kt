/*
 * Turns two HomeFeedApi calls into cold flows of Resource states for the UI. Each flow first emits
 * Loading, then makes one suspending API call, and finishes with either Success wrapping the
 * response or Error built from the caught exception. Because the body is a channelFlow builder,
 * nothing runs until the flow is collected, and each new collector repeats the network request.
 * Both methods share the same catch chain and differ only in the endpoint and its arguments.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.HomeFeedApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.HomeFeedResponse
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineOfTheDayList
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class HomeFeedRepository @Inject constructor(
    private val homeFeedApi: HomeFeedApi
) {

    fun getFeed(authorization: String?, filters: Map<String, String>):
            Flow<Resource<com.briralia.vinify.data.models.Response<HomeFeedResponse>>> = channelFlow {

        /*
        * We'll send a loading message so that the UI can react
        * */
        send(Resource.Loading())
        // Catch clauses are checked top to bottom, so the specific exception types are tried
        // before Throwable, which takes any failure they did not match.
        try {
            Log.d("WineProfile", "safeApiCall")
            // A null authorization is sent as an empty string rather than omitted, and the string
            // "3.0" is passed as the second argument on every call.
            val response = homeFeedApi.getFeed(authorization.orEmpty(), "3.0", filters)
            send(Resource.Success(data = response))
        } catch (exception: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            // Here when we get the no internet exception inform the UI that
            // there is no internet connection
            send(Resource.Error(message = exception.message))
        } catch (exception: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Here when we receive the api error as response send it
            // to the UI to handle in individual way
            send(
                Resource.Error(
                    message = exception.clientMessage,
                    errors = exception.clientErrors,
                    status = exception.clientStatus
                )
            )
        } catch (exception: ApiException) {
            // message is nullable, so toString() turns a missing message into the text "null",
            // whereas the NoInternetException branch passes its message through unchanged.
            Log.d("WineProfile", "ApiException")
            // Send the error message to the UI
            send(Resource.Error(message = exception.message.toString()))
        } catch (exception: Throwable) {
            Log.d("WineProfile", "Throwable")
            // Here we get all the unknown exceptions
            send(Resource.Error(message = exception.message.toString()))
        }
    }

    /**
     * Parameters come in filters-then-authorization order, the reverse of getFeed, so callers
     * passing them by position must not swap them.
     */
    fun getWinesOfTheDays(filters: Map<String, String>, authorization: String?): Flow<Resource<com.briralia.vinify.data.models.Response<WineOfTheDayList>>> =
        channelFlow {
            send(Resource.Loading())
            try {
                Log.d("WineProfile", "safeApiCall")
                // Unlike getFeed, this call passes no "3.0" argument, and the filters go first.
                val response = homeFeedApi.getWinesOfTheDays(filters, authorization.orEmpty())
                send(Resource.Success(data = response))
            } catch (exception: NoInternetException) {
                Log.d("WineProfile", "NoInternetException")
                send(Resource.Error(message = exception.message))
            } catch (exception: ClientErrorException) {
                Log.d("WineProfile", "ClientErrorException")
                send(
                    Resource.Error(
                        message = exception.clientMessage,
                        errors = exception.clientErrors,
                        status = exception.clientStatus
                    )
                )
            } catch (exception: ApiException) {
                Log.d("WineProfile", "ApiException")
                send(Resource.Error(message = exception.message.toString()))
            } catch (exception: Throwable) {
                // As in getFeed, any other exception from the call is reported as an Error instead
                // of propagating to the collector.
                Log.d("WineProfile", "Throwable")
                send(Resource.Error(message = exception.message.toString()))
            }
        }
}
