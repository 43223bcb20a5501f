/*
 * Follows and unfollows tasting locations with authenticated calls. Following posts a request body
 * and returns the created follow as TastingLocationFollowDto. Unfollowing deletes by the follow
 * id, not the location id, so that follow id must be known first.
 */
package com.briralia.core.data.remote.api

import com.briralia.core.data.remote.dto.request.follow.tasting_location.AddTastingLocationFollowRequestDto
import com.briralia.core.data.remote.dto.tasting_location_follow.TastingLocationFollowDto
import com.briralia.core.data.util.ApiResponse
import com.briralia.core.data.util.annotations.RequiresAuth

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface TastingLocationFollowApi {

    @RequiresAuth
    @POST("tasting-location-follows")
    suspend fun followTastingLocation(
        @Body addTastingLocationFollowRequestDto: AddTastingLocationFollowRequestDto
    ): ApiResponse<TastingLocationFollowDto>

    @RequiresAuth
    @DELETE("tasting-location-follows/{id}")
    suspend fun unfollowTastingLocation(
        @Path("id") followId: Int?
    )
}
