/*
 * Requests the summary of one cellar owned by a user with an authenticated GET. Callers must
 * supply both ids, because Retrofit does not accept a null path value.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.cellar_summary.CellarSummaryDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth

import retrofit2.http.GET
import retrofit2.http.Path

interface CellarSummaryApi {

    @RequiresAuth
    @GET("wine-cellars/users/{userId}/cellars/{cellarId}/summary")
    suspend fun getCellarSummary(
        @Path("userId") userId: Int?,
        @Path("cellarId") cellarId: Int?
    ): ApiResponse<CellarSummaryDto>
}
