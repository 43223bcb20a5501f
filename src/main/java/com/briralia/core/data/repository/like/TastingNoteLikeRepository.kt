/*
 * Keeps an in-memory record of which tasting notes the user has liked or unliked, and wraps the
 * like and unlike API calls in Result values. modifyTastingNoteLike only edits the local
 * StateFlow, and neither network method reads or writes it, so the cache and the server change
 * separately. Both network methods turn a 4xx HTTP error into Http with its status code, any other
 * HTTP code into Server, and any other exception into Unknown after checking that the coroutine is
 * still active.
 */
package com.briralia.core.data.repository.like

import com.briralia.core.data.remote.api.TastingNoteLikeApi
import com.briralia.core.data.remote.dto.request.like.tasting_note.AddTastingNoteLikeRequestDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

@Singleton
class TastingNoteLikeRepository @Inject constructor(
    private val tastingNoteLikeApi: TastingNoteLikeApi,
) {
    /**
     * Holds TastingNoteLike entries, not bare ids; unliked entries stay in the list with isLiked
     * false.
     */
    val cachedLikedTastingNoteIds = MutableStateFlow<List<TastingNoteLike>>(emptyList())

    fun modifyTastingNoteLike(tastingNoteId: Int, isLiked: Boolean) {
        // update may rerun this lambda if another writer changed the value at the same time, so it
        // builds a new list instead of mutating currentList.
        cachedLikedTastingNoteIds.update { currentList ->
            val tastingNoteIndex = currentList.indexOfFirst { it.id == tastingNoteId }
            val tastingNoteLike: TastingNoteLike

            val mutableCachedList: MutableList<TastingNoteLike> = currentList.toMutableList()
            // A known id is replaced in place, and a new id is appended, e.g. [(3,true)] plus
            // (5,false) gives [(3,true),(5,false)], and then (3,false) gives
            // [(3,false),(5,false)]. If an id appears twice, only its first entry changes.
            if (tastingNoteIndex != -1) {
                val cachedTastingNoteLike = currentList[tastingNoteIndex]

                tastingNoteLike = cachedTastingNoteLike.copy(isLiked = isLiked)

                mutableCachedList[tastingNoteIndex] = tastingNoteLike
            } else {
                tastingNoteLike = TastingNoteLike(id = tastingNoteId, isLiked = isLiked)

                mutableCachedList.add(tastingNoteLike)
            }

            mutableCachedList
        }
    }

    suspend fun likeTastingNote(tastingNoteId: Int): Result<ApiResponse<Unit>, DataError.Network> {
        return try {
            val dto = AddTastingNoteLikeRequestDto(
                tastingNoteId = tastingNoteId
            )

            val response = tastingNoteLikeApi.likeTastingNote(addTastingNoteLikeRequestDto = dto)

            Result.Success(data = response)
        } catch (e: HttpException) {
            // A 404 becomes Http(404), while a 500 or a 302 becomes Server.
            if (e.code() in 400..499) {
                Result.Error(error = DataError.Network.Http(statusCode = e.code()))
            } else {
                Result.Error(error = DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Rethrows CancellationException if the coroutine was cancelled, so the broad catch
            // doesn't turn cancellation into Unknown.
            currentCoroutineContext().ensureActive()

            Result.Error(error = DataError.Network.Unknown)
        }
    }

    suspend fun unlikeTastingNote(tastingNoteId: Int): Result<Unit, DataError.Network> {
        return try {
            // The call's return value is ignored, and success is reported as Unit.
            tastingNoteLikeApi.unlikeTastingNote(tastingNoteId = tastingNoteId)

            Result.Success(data = Unit)
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(error = DataError.Network.Http(statusCode = e.code()))
            } else {
                Result.Error(error = DataError.Network.Server)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()

            Result.Error(error = DataError.Network.Unknown)
        }
    }
}
