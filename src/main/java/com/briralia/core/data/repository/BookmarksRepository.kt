/*
 * Holds in-memory bookmark state for wines and tasting notes and sends bookmark requests to
 * BookmarksApi. The two caches are public MutableStateFlows, so collectors observe every change.
 * The network calls never touch the caches, so a successful request and a cache update are
 * separate steps. Each network method returns a Result: Unit on success, an error by HTTP status
 * code, or Unknown for any other exception unless the coroutine was cancelled.
 */
package com.briralia.core.data.repository

import com.briralia.core.data.remote.api.BookmarksApi
import com.briralia.core.data.remote.dto.request.bookmark.tasting_note.AddWineInTastingNoteBookmarkRequestDto
import com.briralia.core.data.remote.dto.request.bookmark.wine.AddWineBookmarkRequestDto
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

@Singleton
class BookmarksRepository @Inject constructor(private val bookmarksApi: BookmarksApi) {
    /**
     * Changed through modifyBookmarkedWineId, it holds at most one entry per wine id, and an
     * unbookmarked wine stays in the list with isBookmarked false instead of being removed.
     */
    val cachedBookmarkedWineIds = MutableStateFlow<List<WineBookmark>>(emptyList())
    val cachedBookmarkedTastingNoteIds = MutableStateFlow<List<TastingNoteBookmark>>(emptyList())
    /**
     * update may rerun the lambda if the value changes concurrently, so the lambda builds a new
     * list instead of mutating one that collectors already hold. Example: from [(7, true)],
     * calling (7, false) gives [(7, false)], while (9, true) gives [(7, true), (9, true)].
     */
    fun modifyBookmarkedWineId(wineId: Int, isBookmarked: Boolean) {
        cachedBookmarkedWineIds.update { list ->
            val index = list.indexOfFirst { it.id == wineId }
            val newList = list.toMutableList()
            if (index != -1) {
                // Id exists — update bookmark state
                val oldItem = newList[index]
                newList[index] = oldItem.copy(isBookmarked = isBookmarked)
            } else {
                // Id doesn't exist — add new entry
                newList.add(
                    WineBookmark(
                        id = wineId,
                        isBookmarked = isBookmarked
                    )
                )
            }
            newList
        }
    }

    /**
     * Uses the same update-or-append logic as modifyBookmarkedWineId, applied to the tasting note
     * cache and keyed by tasting note id.
     */
    fun modifyBookmarkedTastingNoteId(tastingNoteId: Int, isBookmarked: Boolean) {
        cachedBookmarkedTastingNoteIds.update { list ->
            val index = list.indexOfFirst { it.id == tastingNoteId }
            val newList = list.toMutableList()
            if (index != -1) {
                // Id exists — update bookmark state
                val oldItem = newList[index]
                newList[index] = oldItem.copy(isBookmarked = isBookmarked)
            } else {
                // Id doesn't exist — add new entry
                newList.add(
                    TastingNoteBookmark(
                        id = tastingNoteId,
                        isBookmarked = isBookmarked
                    )
                )
            }
            newList
        }
    }

    /**
     * Sends the wine id in a request body and ignores any response body, so every call that does
     * not throw counts as success.
     */
    suspend fun bookmarkWine(wineId: Int): Result<Unit, DataError.Network> {
        return try {
            bookmarksApi.bookmarkWine(
                addWineBookmarkRequestDto = AddWineBookmarkRequestDto(
                    wineId = wineId
                )
            )
            Result.Success(Unit)
        } catch (e: HttpException) {
            // For example, 404 becomes Http(404) so callers can see the code, 503 becomes Server,
            // and any code outside 400..599 also becomes Server.
            return when (e.code()) {
                in 400..499 -> {
                    Result.Error(DataError.Network.Http(e.code()))
                }
                in 500..599 -> {
                    Result.Error(DataError.Network.Server)
                }
                else -> {
                    Result.Error(DataError.Network.Server)
                }
            }
        } catch (e: Exception) {
            // Catching Exception also catches cancellation, so ensureActive rethrows if this
            // coroutine was cancelled, and only real failures become Unknown.
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    /**
     * Removes the bookmark by wine id alone, with the same error mapping as bookmarkWine.
     */
    suspend fun unbookmark(wineId: Int): Result<Unit, DataError.Network> {
        return try {
            bookmarksApi.unbookmark(
                wineId = wineId
            )
            Result.Success(Unit)
        } catch (e: HttpException) {
            return when (e.code()) {
                in 400..499 -> {
                    Result.Error(DataError.Network.Http(e.code()))
                }
                in 500..599 -> {
                    Result.Error(DataError.Network.Server)
                }
                else -> {
                    Result.Error(DataError.Network.Server)
                }
            }
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    /**
     * Sends both ids in one body to bookmark the wine within that tasting note, and maps errors as
     * bookmarkWine does.
     */
    suspend fun bookmarkWineInTastingNote(
        wineId: Int,
        tastingNoteId: Int
    ): Result<Unit, DataError.Network> {
        return try {
            bookmarksApi.bookmarkWineInTastingNote(
                addWineInTastingNoteBookmarkRequestDto = AddWineInTastingNoteBookmarkRequestDto(
                    wineId = wineId,
                    tastingNoteId = tastingNoteId
                )
            )
            Result.Success(Unit)
        } catch (e: HttpException) {
            return when (e.code()) {
                in 400..499 -> {
                    Result.Error(DataError.Network.Http(e.code()))
                }
                in 500..599 -> {
                    Result.Error(DataError.Network.Server)
                }
                else -> {
                    Result.Error(DataError.Network.Server)
                }
            }
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
