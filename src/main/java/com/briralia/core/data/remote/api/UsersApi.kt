/*
 * Declares the user endpoints: authenticated search with sorting and explicit paging, lookup by
 * email, stats for one user, and a partial update through PATCH. Search and email lookup share the
 * users path, and both return a list payload of UserDto.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.UserStatsDto
import com.briralia.core.data.remote.dto.request.user.UserUpdateRequestDto
import com.briralia.core.data.remote.dto.user.UserDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.ListPayload
import com.briralia.core.data.util.annotations.RequiresAuth

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface UsersApi {

    /**
     * Paging is passed as plain resultsPerPage and page query values rather than a map, and only
     * name may be null and so be left out.
     */
    @RequiresAuth
    @GET("users")
    suspend fun getAllUsers(
        @Query("name") name: String?,
        @Query("sortColumn") sortColumn: String,
        @Query("includeMyself") includeMe: Boolean,
        @Query("isFollowed") isFollowed: Boolean,
        @Query("sortDirection") sortDirection: String,
        @Query("resultsPerPage") resultsPerPage: Int,
        @Query("page") page: Int
    ): ApiResponse<ListPayload<UserDto>>

    /**
     * email is marked encoded = true, so Retrofit sends it without further URL-encoding and the
     * caller must encode characters such as plus. This call carries no RequiresAuth.
     */
    @GET("users")
    suspend fun getProfileByEmail(
        @Query(value = "email", encoded = true) email: String?
    ): ApiResponse<ListPayload<UserDto>>

    @RequiresAuth
    @GET("users/{id}/profile/v2")
    suspend fun getUserStats(
        @Path("id") userId: Int?
    ): ApiResponse<UserStatsDto>

    /**
     * Sends only the fields held in UserUpdateRequestDto, and the call returns no body.
     */
    @RequiresAuth
    @PATCH("users/{id}")
    suspend fun updateUser(
        @Path("id") userId: Int?,
        @Body userUpdateRequestBody: UserUpdateRequestDto
    )
}
