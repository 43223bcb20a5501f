/*
 * Fetches, with authentication, the cellars that belong to one user as a list payload of
 * CellarDto. The user id fills the path, so it must be present.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.cellar.CellarDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.core.data.util.annotations.RequiresAuth

import retrofit2.http.GET
import retrofit2.http.Path

interface UserCellarApi {

    @RequiresAuth
    @GET("wine-cellars/users/{userId}/cellars")
    suspend fun getUserCellar(
        @Path("userId") userId: Int?
    ): ApiResponse<ListPayload<CellarDto>>
}
