/*
 * Declares the Retrofit endpoint that fetches bookmarks as a list payload, with the sort and
 * pagination maps each merged into the query string.
 */
package com.briralia.bookmarks.data.remote.api

import com.briralia.bookmarks.data.remote.dto.BookmarkDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.core.data.util.annotations.RequiresAuth
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BookmarksApi {

    @RequiresAuth
    @GET("bookmarks")
    suspend fun getAllBookmarks(
        @Query("userId") userId: Int?,
        @QueryMap sort: Map<String, String>,
        @QueryMap pagination: Map<String, String>
    ): ApiResponse<ListPayload<BookmarkDto>>

}
