/*
 * Declares Retrofit calls that add and remove wine bookmarks, each marked RequiresAuth. The two
 * adding calls post to the same bookmarks endpoint and differ only in the type of request body,
 * while removal is keyed by the wine id in the path.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.request.bookmark.tasting_note.AddWineInTastingNoteBookmarkRequestDto
import com.briralia.core.data.remote.dto.request.bookmark.wine.AddWineBookmarkRequestDto
import com.briralia.core.data.util.annotations.RequiresAuth

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface BookmarksApi {

    @RequiresAuth
    @POST("bookmarks")
    suspend fun bookmarkWine(
        @Body addWineBookmarkRequestDto: AddWineBookmarkRequestDto
    )

    @RequiresAuth
    @POST("bookmarks")
    suspend fun bookmarkWineInTastingNote(
        @Body addWineInTastingNoteBookmarkRequestDto: AddWineInTastingNoteBookmarkRequestDto
    )

    @RequiresAuth
    @DELETE("wines/{id}/bookmarks")
    suspend fun unbookmark(
        @Path("id") wineId: Int
    )
}
