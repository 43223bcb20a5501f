/*
 * Loads tasting notes page by page and uploads tasting note images over the network. Both calls
 * turn HTTP failures and other failures into typed Result errors by the same rules. As a
 * singleton, the repository also keeps an in-memory list of deleted note ids, which any holder of
 * it can observe through a read-only StateFlow.
 */
package com.briralia.core.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.tasting_note.TastingNoteDtoToTastingNoteMapper
import com.briralia.core.data.remote.api.TastingNoteApi
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.getImageBodyFromPhotoFile
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.model.tastingnote.TastingNote
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

@Singleton
class TastingNoteRepository @Inject constructor(
    private val tastingNoteApi: TastingNoteApi,
    private val tastingNoteDtoToTastingNoteMapper: TastingNoteDtoToTastingNoteMapper
) {

    // Ids of tasting notes deleted during this session
    private val _deletedTastingNotes = MutableStateFlow<List<Int>>(emptyList())
    /**
     * The list is exposed read-only, so only addTastingNoteToDeleteCache can change it.
     */
    val deletedTastingNotes = _deletedTastingNotes.asStateFlow()

    suspend fun getAllTastingNotes(
        isFollowing: Boolean,
        queryParams: QueryParams
    ): Result<List<TastingNote>, DataError.Network> {
        return try {
            // isFollowing is passed straight to the API; only the pagination part of queryParams
            // is used here, not its search text.
            val response = tastingNoteApi.getAllTastingNotes(
                isFollowing = isFollowing,
                pagination = queryParams.pagination.toMap()
            )
            val tastingNoteDtos = response.payload.rows
            val tastingNotes = tastingNoteDtoToTastingNoteMapper.mapAll(tastingNoteDtos)
            Result.Success(tastingNotes)
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Rethrows cancellation instead of mapping it to Unknown, because the Exception branch
            // also catches CancellationException.
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    fun addTastingNoteToDeleteCache(tastingNoteId: Int) {
        // update applies the change atomically, so concurrent adds are not lost; an id that is
        // already present is appended again rather than ignored.
        _deletedTastingNotes.update { currentList -> currentList + tastingNoteId }
    }

    suspend fun uploadTastingNoteImage(
        tastingNoteImageFile: File
    ): Result<ApiResponse<String>, DataError.Network> {
        return try {
            // The multipart body is built inside the try, so a failure there yields Unknown rather
            // than an uncaught exception.
            val imageMultipartBody = tastingNoteImageFile.getImageBodyFromPhotoFile()
            val uploadTastingNoteImageResponse = tastingNoteApi.uploadTastingNoteImage(
                file = imageMultipartBody
            )
            // The whole API response wrapper is returned, not just its payload.
            Result.Success(uploadTastingNoteImageResponse)
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

}
