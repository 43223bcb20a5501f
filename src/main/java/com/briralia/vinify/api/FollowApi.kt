/*
 * Follows and unfollows users and lists a user's followers, followings and followed tasting
 * locations. Each call carries the Authorization header, and the list calls take query maps.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.FollowerList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingLocationsList
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.requests.FollowUserRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface FollowApi {
    @POST("users/{id}/follows")
    suspend fun followUser(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Body followUserRequest: FollowUserRequest
    ): Response<Vintage.VintageTastingNote.VintageUser.Follow>

    /**
     * Retrofit binds by annotation name, so followId fills {followId} even though it is the last
     * parameter. No body is parsed, so read success from the status.
     */
    @DELETE("users/{id}/follows/{followId}")
    suspend fun unfollowUser(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @Path("followId") followId: Int
    ): retrofit2.Response<Unit>

    /**
     * Each queryParams entry is appended as a query parameter. Both user list calls share the
     * FollowerList result type.
     */
    @GET("users/{id}/followers")
    suspend fun userFollowers(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @QueryMap queryParams: Map<String, String>
    ): Response<FollowerList>

    @GET("users/{id}/followings")
    suspend fun userFollowing(
        @Path("id") userId: Int,
        @Header("Authorization") token: String,
        @QueryMap queryParams: Map<String, String>
    ): Response<FollowerList>

    /**
     * The path variable is named userId here instead of id, and it matches the annotation name.
     */
    @GET("users/{userId}/tasting-location-followings")
    suspend fun getTastingLocationFollowings(
        @Path("userId") userId: Int,
        @Header("Authorization") token: String,
        @QueryMap filters: Map<String, String>
    ): Response<TastingLocationsList>
}
