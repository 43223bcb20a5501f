/*
 * Lists, counts, adds and removes bookmarks for wines and tasting notes, and each call passes the
 * Authorization header string.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.BookmarkList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.TastingNoteBookmarkRequest
import com.briralia.vinify.data.models.requests.WineBookmarkRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BookmarkApi {
    /**
     * Each map entry becomes a query parameter next to page and resultsPerPage. A page key in the
     * map would be sent in addition to the explicit parameter, not in place of it.
     */
    @GET("bookmarks")
    suspend fun getBookmarks(
        @QueryMap bookmarkFilters: Map<String, String>,
        @Query("page") pageNumber: Int,
        @Query("resultsPerPage") pageSize: Int,
        @Header("Authorization") token: String
    ): Response<BookmarkList>

    /**
     * Uses the same endpoint as getBookmarks but without paging. Int values are sent as their
     * decimal text.
     */
    @GET("bookmarks")
    suspend fun getBookmarksCount(
        @QueryMap bookmarkFilters: Map<String, Int>,
        @Header("Authorization") token: String
    ): Response<BookmarkList>

    @POST("bookmarks")
    suspend fun addWineBookmark(
        @Body wineBookmarkRequest: WineBookmarkRequest,
        @Header("Authorization") token: String
    ): Response<Any>

    /**
     * Removal is keyed on the wine id in the path, not on a bookmark id, while adding posts a
     * request body to bookmarks.
     */
    @DELETE("wines/{id}/bookmarks")
    suspend fun deleteWineBookmark(
        @Path("id") wineId: Int,
        @Header("Authorization") token: String
    ): retrofit2.Response<Unit>

    @POST("bookmarks")
    suspend fun addTastingNoteBookmark(
        @Body tastingNoteBookmarkRequest: TastingNoteBookmarkRequest,
        @Header("Authorization") token: String
    ): Response<Any>
}
