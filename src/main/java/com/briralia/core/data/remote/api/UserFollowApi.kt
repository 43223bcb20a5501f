/*
 * Follows and unfollows users with authenticated calls. Following posts a body to the target
 * user's follows and returns the created follow as UserFollowDto. Unfollowing needs both the user
 * id and the id of that follow in the path.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.request.follow.user.AddUserFollowRequestDto
import com.briralia.core.data.remote.dto.user_follow.UserFollowDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface UserFollowApi {
    @RequiresAuth
    @POST("users/{id}/follows")
    suspend fun followUser(
        @Path("id") userId: Int?,
        @Body addUserFollowRequestDto: AddUserFollowRequestDto
    ): ApiResponse<UserFollowDto>

    @RequiresAuth
    @DELETE("users/{id}/follows/{followId}")
    suspend fun unfollowUser(
        @Path("id") userId: Int?,
        @Path("followId") followId: Int?
    )
}
