/*
 * Declares two Retrofit reads about cellars for a wine. One reads a count for a main profile; the
 * other reads the user's own wines matched to a vintage.
 */
package com.briralia.wine_profile.data.remote.api

import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth
import com.briralia.wine_profile.data.remote.dto.MatchingCellarWineDto
import com.briralia.wine_profile.data.remote.dto.StoredInCellarCountDto
import retrofit2.http.GET
import retrofit2.http.Path

interface CellarWinesApi {

    /**
     * This call has no RequiresAuth marker and is keyed by the main-profile wineId.
     */
    @GET("wines/main-profiles/{wineId}/stored-in-cellars-count")
    suspend fun getStoredInCellarCount(
        @Path("wineId") wineId: Int
    ): ApiResponse<StoredInCellarCountDto>

    /**
     * Keyed by vintageId rather than wineId, it returns a list of matches. A null userId fails
     * when Retrofit builds the path.
     */
    @RequiresAuth
    @GET("wine-cellars/users/{userId}/own-wines/matched-by-vinify/{vintageId}")
    suspend fun getMatchingCellarWines(
        @Path("userId") userId: Int?,
        @Path("vintageId") vintageId: Int
    ): ApiResponse<List<MatchingCellarWineDto>>
}
