/*
 * Declares Retrofit suspend endpoints for user profiles, activity, statistics, experts and
 * rankings, each returning the app's Response wrapper. Callers pass the Authorization header value
 * per call, and filters for the list and statistic endpoints arrive as query maps built by the
 * caller. Retrofit expands each map into query parameters and rejects any entry whose value is
 * null with IllegalArgumentException, so maps typed with nullable values must have such entries
 * removed before the call.
 */
package com.briralia.vinify.api

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StatsData
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.UserActivityResponse
import com.briralia.vinify.data.models.UserList
import com.briralia.vinify.data.models.UserProfileStats
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.data.models.UserRanking
import com.briralia.vinify.data.models.UserRegionRankList
import com.briralia.vinify.data.models.UserResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserApi {

    @GET("users/{id}/profile")
    suspend fun getUserProfile(
        @Path("id") userId: Int,
        @Header("Authorization") authorization: String
    ): Response<User>

    @GET("users/{id}/profile/v2")
    suspend fun getUserProfileV2(
        @Path("id") userId: Int,
        @Header("Authorization") authorization: String
    ): Response<UserProfileStats>

    /**
     * Both cursors and searchString are nullable Query values; Retrofit drops any that are null,
     * so passing null for both cursors requests results without a cursor, while resultsPerPage is
     * always sent.
     */
    @GET("users/{id}/activity")
    suspend fun getUserActivity(
        @Path("id") userId: Int,
        @Query("tastingNoteIdCursor") tastingNoteIdCursor: Int?,
        @Query("tastingLocationNoteIdCursor") tastingLocationNoteIdCursor: Int?,
        @Query("resultsPerPage") resultsPerPage: Int,
        @Query("searchString") searchQuery: String?,
        @Header("Authorization") authorization: String
    ): Response<UserActivityResponse>

    @GET("users/{id}/statistic")
    suspend fun getUserStats(
        @Path("id") userId: Int,
        @Header("Authorization") authorization: String
    ): Response<StatsData>

    /**
     * The countries, regions and manufacturers statistic calls share this shape and all decode
     * into StatsData.CountryStats, differing only in the path.
     */
    @GET("users/{id}/statistic/countries")
    suspend fun getUserStatsCountries(
        @Path("id") userId: Int,
        @Header("Authorization") authorization: String,
        @QueryMap queryParams: Map<String, String?>
    ): Response<StatsData.CountryStats>

    @GET("users/{id}/statistic/regions")
    suspend fun getUserStatsRegions(
        @Path("id") userId: Int,
        @Header("Authorization") authorization: String,
        @QueryMap queryParams: Map<String, String?>
    ): Response<StatsData.CountryStats>

    @GET("users/{id}/statistic/manufacturers")
    suspend fun getUserStatsProducers(
        @Path("id") userId: Int,
        @Header("Authorization") authorization: String,
        @QueryMap queryParams: Map<String, String?>
    ): Response<StatsData.CountryStats>

    /**
     * Takes no Authorization header, so the expert list is requested without credentials.
     */
    @GET("users/experts")
    suspend fun getExperts(): Response<List<Filter.Expert>>

    @GET("users/rankings/all-time-board")
    suspend fun getAllTimeRankings(
        @Header("Authorization") authorization: String,
        @QueryMap filters: Map<String, String>
    ): Response<UserList>

    /**
     * Unlike the other calls, authorization is nullable; Retrofit omits a Header whose value is
     * null, so a null token sends the request without an Authorization header.
     */
    @GET("users")
    suspend fun getUsers(
        @QueryMap filters: Map<String, String?>,
        @Header("Authorization") authorization: String?
    ): Response<UserResponse>

    /**
     * Both userId and regionId are substituted into the path, and the result is a single
     * UserRanking rather than a list.
     */
    @GET("users/{userId}/rankings/regions/{regionId}/all-time-board")
    suspend fun getUserAllTimeRegionRank(
        @Path("userId") userId: Int,
        @Path("regionId") regionId: Int,
        @Header("Authorization") authorization: String
    ): Response<UserRanking>

    @GET("users/rankings/regions/{regionId}/all-time-board")
    suspend fun getRegionAllTimeBoard(
        @Path("regionId") regionId: Int,
        @QueryMap filters: Map<String, String?>,
        @Header("Authorization") authorization: String
    ): Response<UserRegionRankList>

    /**
     * Returns a list of UserRank entries for one user.
     */
    @GET("users/{userId}/rankings/featured-ranks")
    suspend fun getUserRankings(
        @Path("userId") userId: Int,
        @Header("Authorization") authorization: String
    ): Response<List<UserRank>>
}
