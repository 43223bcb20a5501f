/*
 * Runs a suspending API call and reports its outcome as values instead of exceptions. The flow
 * version emits Loading, then one Success or Error built from the caught exception's type. The
 * plain version returns the result, or null on any failure. Both log the branch taken under the
 * same tag.
 */
package com.briralia.vinify.util

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * crossinline is required because apiCall is invoked inside the channelFlow lambda. Catch order
 * matters: the three specific types must come before Throwable, which catches anything else.
 */
inline fun <RequestType> safeApiCall(crossinline apiCall: suspend () -> RequestType): Flow<Resource<RequestType>> {
    return channelFlow {
        // Send loading state
        send(Resource.Loading())

        // Return data
        try {
            Log.d("WineProfile", "safeApiCall")
            val data = apiCall.invoke()
            send(Resource.Success(data))
        }
        // Map no internet exception
        catch (exception: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(exception.message))
        }
        // Map client error exception
        catch (exception: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Only this branch passes the client errors and status on to Error.
            send(
                Resource.Error(
                    exception.clientMessage,
                    exception.clientErrors,
                    exception.clientStatus,
                )
            )
        }
        // Map api exception
        catch (exception: ApiException) {
            Log.d("WineProfile", "ApiException")
            // toString turns a null message into the text "null".
            send(Resource.Error(exception.message.toString()))
        } catch (exception: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(exception.message.toString()))
        }
    }
}

/**
 * A null result cannot be told apart from a successful call that itself returned null.
 */
suspend inline fun <RequestType> safeApiCallWithoutState(apiCall: suspend () -> RequestType): RequestType? {
    return try {
        Log.d("WineProfile", "safeApiCall")
        apiCall.invoke()
    } catch (exception: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        null
    } catch (exception: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        null
    } catch (exception: ApiException) {
        Log.d("WineProfile", "ApiException")
        null
    } catch (exception: Throwable) {
        Log.d("WineProfile", "Throwable")
        null
    }
}
