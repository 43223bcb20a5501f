/*
 * Fetches featured tasting notes for one wine and vintage and maps each row to a TastingNote. It
 * returns a Result whose error side follows the usual split: 4xx becomes Http, other HTTP errors
 * become Server, and everything else becomes Unknown.
 */
package com.briralia.wine_profile.data.remote.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.tasting_note.TastingNoteDtoToTastingNoteMapper
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.tastingnote.TastingNote
import com.briralia.wine_profile.data.remote.api.FeaturedTastingNotesApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

@Singleton
class FeaturedTastingNotesRepository @Inject constructor(
    private val featuredTastingNotesApi: FeaturedTastingNotesApi,
    private val tastingNoteDtoToTastingNoteMapper: TastingNoteDtoToTastingNoteMapper
) {
    suspend fun getFeaturedTastingNotes(
        wineId: Int,
        vintage: Int
    ): Result<List<TastingNote>, DataError.Network> {
        return try {
            // Only payload.rows is used; any other fields of the payload are dropped here.
            val rows = featuredTastingNotesApi.getFeaturedTastingNotes(
                wineId = wineId,
                vintage = vintage
            ).payload.rows
            val tastingNotes = tastingNoteDtoToTastingNoteMapper.mapAll(rows)
            Result.Success(tastingNotes)
        } catch (e: HttpException) {
            // A client error keeps its exact code, for example 401 becomes Http(401), so callers
            // can tell one client failure from another.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, so cancellation propagates instead of
            // becoming Unknown.
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
