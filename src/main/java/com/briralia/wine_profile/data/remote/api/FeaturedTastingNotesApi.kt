/*
 * Declares one authenticated Retrofit read of a wine's featured tasting notes for a chosen
 * vintage.
 */
package com.briralia.wine_profile.data.remote.api

import com.briralia.core.data.remote.dto.tasting_note.TastingNoteDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.core.data.util.annotations.RequiresAuth
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FeaturedTastingNotesApi {

    /**
     * The wine goes in the path and the vintage in the query string. The notes come wrapped in
     * ListPayload inside ApiResponse.
     */
    @RequiresAuth
    @GET("wines/main-profiles/{wineId}/featured-tasting-notes")
    suspend fun getFeaturedTastingNotes(
        @Path("wineId") wineId: Int,
        @Query("vintage") vintage: Int
    ): ApiResponse<ListPayload<TastingNoteDto>>
}
