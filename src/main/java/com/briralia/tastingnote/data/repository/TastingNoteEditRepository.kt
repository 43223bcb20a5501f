/*
 * Wraps the create, update and delete calls of TastingNoteEditApi so callers get a Result instead
 * of an exception. Create and update first map the domain request to its DTO. Every method folds
 * failures into DataError.Network in the same way. The methods share no state, so they can be
 * called in any order.
 */
package com.briralia.tastingnote.data.repository

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.tastingnote.data.remote.api.TastingNoteEditApi
import com.briralia.tastingnote.data.remote.dto.toTastingNoteRequestDto
import com.briralia.tastingnote.domain.model.request.TastingNoteRequest
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import retrofit2.Response

class TastingNoteEditRepository @Inject constructor(private val tastingNoteEditApi: TastingNoteEditApi) {

    suspend fun createTastingNote(tastingNoteRequest: TastingNoteRequest): Result<ApiResponse<Unit>, DataError.Network> =
        try {
            val dto = tastingNoteRequest.toTastingNoteRequestDto()
            val response = tastingNoteEditApi.createTastingNote(dto)
            Result.Success(response)
        } catch (e: HttpException) {
            // Retrofit throws HttpException for a non-2xx reply. A 404 becomes Http(404), while
            // any code outside 400..499, such as 500, is reported as Server.
            if (e.code() in 400..499) Result.Error(DataError.Network.Http(e.code()))
            else Result.Error(DataError.Network.Server)
        } catch (e: Exception) {
            // The catch-all also catches CancellationException. This check rethrows it when the
            // coroutine was cancelled, so cancellation is not turned into Unknown.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }

    suspend fun updateTastingNote(tastingNoteId:Int,tastingNoteRequest: TastingNoteRequest): Result<ApiResponse<Unit>, DataError.Network> =
        try {
            val dto = tastingNoteRequest.toTastingNoteRequestDto()
            val response = tastingNoteEditApi.updateTastingNote(tastingNoteId, dto)
            Result.Success(response)
        } catch (e: HttpException) {
            if (e.code() in 400..499) Result.Error(DataError.Network.Http(e.code()))
            else Result.Error(DataError.Network.Server)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }


    /**
     * With a Response return type, Retrofit returns non-2xx replies inside the Response instead of
     * throwing, so a Success here still needs its status checked.
     */
    suspend fun deleteTastingNote(tastingNoteId:Int): Result<Response<Unit>, DataError.Network> =
        try {
            val response = tastingNoteEditApi.deleteTastingNote(tastingNoteId)
            Result.Success(response)
        } catch (e: HttpException) {
            if (e.code() in 400..499) Result.Error(DataError.Network.Http(e.code()))
            else Result.Error(DataError.Network.Server)
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
}
