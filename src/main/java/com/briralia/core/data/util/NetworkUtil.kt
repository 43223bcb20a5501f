/*
 * Runs a suspending API call and wraps its result in Result. 4xx HTTP errors become Http with the
 * code, other HTTP errors become Server, and any other exception becomes Unknown.
 */
package com.briralia.core.data.util

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

suspend inline fun <RequestType> safeApiCall(
    apiCall: suspend () -> RequestType
): Result<RequestType, DataError.Network> {
    return try {
        Result.Success(apiCall())
    } catch (e: HttpException) {
        if (e.code() in 400..499) {
            Result.Error(DataError.Network.Http(e.code()))
        } else {
            Result.Error(DataError.Network.Server)
        }
    } catch (e: Exception) {
        // ensureActive rethrows when the coroutine is cancelled, so cancellation still propagates.
        currentCoroutineContext().ensureActive()
        Result.Error(DataError.Network.Unknown)
    }
}
