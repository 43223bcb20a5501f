/*
 * Fetches the main filter categories of one cellar inside a channel-producing coroutine, emitting
 * Loading and then one Success with the API response or one Error built from the caught exception.
 * The request takes only the cellar id, with no user id or authorization.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

internal suspend inline fun ProducerScope<Resource<Response<List<Filter.Category>>>>.cellarMainCategoriesSafeApiCall(
    repository: WineCellarRepository,
    cellarId: Int
) {
    // Sent outside the try, so collectors see Loading even when the request fails at once.
    this.send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")

        // If getCellarMainCategories throws, this Success is never sent and control goes to the
        // matching catch.
        send(
            Resource.Success(
                repository.wineCellarApi.getCellarMainCategories(
                    cellarId = cellarId
                )
            )
        )
    } catch (exception: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(message = exception.message))
    } catch (exception: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only this branch forwards status and error details, so collectors can tell client errors
        // apart from other failures.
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
        Log.d("WineProfile", "Throwable")
        // Any other failure, including a null message rendered as "null", ends as a plain Error.
        send(Resource.Error(message = exception.message.toString()))
    }
}
