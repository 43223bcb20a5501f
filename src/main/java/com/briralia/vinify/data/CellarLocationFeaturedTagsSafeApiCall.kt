/*
 * Runs one featured-tags request for a cellar location inside a channel-producing coroutine and
 * reports its progress through that channel: Loading first, then one Success or one Error.
 * Failures of the request are caught here and turned into Error values rather than rethrown to the
 * collector.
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

internal suspend inline fun ProducerScope<Resource<Response<CellarFeaturedTags>>>.cellarLocationFeaturedTagsSafeApiCall(
    repository: WineCellarRepository,
    userId: Int,
    cellarId: Int,
    locationId: Int,
    authorization: String
) {
    // Loading is sent before the try block, so a failure to deliver it is not converted into an
    // Error; send suspends until the channel accepts the value.
    this.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")

        // Success is sent only if the API call returns; any throw skips this send and goes to the
        // first matching catch below.
        send(
            Resource.Success(
                repository.wineCellarApi.getCellarLocationFeaturedTags(
                    userId = userId,
                    cellarId = cellarId,
                    locationId = locationId,
                    authorization = authorization,
                )
            )
        )
    } catch (exception: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(message = exception.message))
    } catch (exception: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep the message, error details and status from the exception, while the
        // other branches pass only a message.
        send(
            Resource.Error(
                message = exception.clientMessage,
                errors = exception.clientErrors,
                status = exception.clientStatus
            )
        )
    } catch (exception: ApiException) {
        Log.d("WineProfile", "ApiException")
        // message is nullable here, and toString() turns a missing message into the text "null".
        send(Resource.Error(message = exception.message.toString()))
    } catch (exception: Throwable) {
        Log.d("WineProfile", "Throwable")
        // The first matching catch wins, so this catch-all must stay after the more specific types
        // above.
        send(Resource.Error(message = exception.message.toString()))
    }
}
