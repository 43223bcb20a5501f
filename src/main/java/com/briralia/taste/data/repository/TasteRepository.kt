/*
 * Wraps the tasting API call in a Result, turning thrown errors into network error kinds.
 */
package com.briralia.taste.data.repository

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.taste.data.remote.api.TasteApi
import com.briralia.taste.data.remote.dto.toTasteRequestDto
import com.briralia.taste.domain.model.TasteRequest
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import javax.inject.Inject

class TasteRepository @Inject constructor(
    private val tasteApi: TasteApi
) {

    suspend fun createTasting(
        tasteRequest: TasteRequest
    ): Result<ApiResponse<Unit>, DataError.Network> = try {
        Result.Success(tasteApi.createTaste(tasteRequestDto = tasteRequest.toTasteRequestDto()))
    } catch (e: HttpException) {
        // This handler comes before the general Exception handler, so HTTP errors land here: a 404
        // becomes Http(404), while 500 or any other code outside 400..499 becomes Server.
        if (e.code() in 400..499) {
            Result.Error(DataError.Network.Http(statusCode = e.code()))
        } else {
            Result.Error(DataError.Network.Server)
        }
    } catch (e: Exception) {
        // Rethrows CancellationException if the coroutine was cancelled, so a cancellation is not
        // reported as Unknown.
        currentCoroutineContext().ensureActive()
        Result.Error(DataError.Network.Unknown)
    }
}
