/*
 * Exposes user profile, statistics, activity and ranking requests as flows of Resource values over
 * the injected UserApi. Most methods pass their arguments unchanged to a userApi call wrapped in
 * safeApiCall, and the activity request also adds a fixed page size. getAllTimeRankings instead
 * builds its own channelFlow, which sends Loading and then one Success or Error chosen by the
 * exception type. The only shared state is the userApi instance.
 */
package com.briralia.vinify.api

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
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
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * userApi is internal rather than private, so code in the same module can reach it directly.
 */
class UserRepository @Inject constructor(
    internal val userApi: UserApi
) {

    companion object {
        /**
         * Page size of the user activity; the other lists are paged by the cursors and filters
         * that callers pass in.
         */
        private const val RESULTS_PER_PAGE = 20
    }

    fun getUserProfile(userId: Int, authorization: String): Flow<Resource<Response<User>>> = safeApiCall { userApi.getUserProfile(userId,authorization) }

    fun getUserProfileV2(userId: Int, authorization: String): Flow<Resource<Response<UserProfileStats>>> = safeApiCall { userApi.getUserProfileV2(userId,authorization) }

    fun getUserStats(userId: Int, authorization: String): Flow<Resource<Response<StatsData>>> = safeApiCall { userApi.getUserStats(userId,authorization) }

    /**
     * The country, region and producer statistics calls all return StatsData.CountryStats and
     * forward queryParams as given.
     */
    fun getUserStatsCountries(userId: Int, authorization: String, queryParams: Map<String, String>): Flow<Resource<Response<StatsData.CountryStats>>> = safeApiCall { userApi.getUserStatsCountries(userId,authorization,queryParams) }

    fun getUserStatsRegions(userId: Int, authorization: String, queryParams: Map<String, String>): Flow<Resource<Response<StatsData.CountryStats>>> = safeApiCall { userApi.getUserStatsRegions(userId,authorization,queryParams) }

    fun getUserStatsProducers(userId: Int, authorization: String, queryParams: Map<String, String>): Flow<Resource<Response<StatsData.CountryStats>>> = safeApiCall { userApi.getUserStatsProducers(userId,authorization,queryParams) }

    fun getUserActivity(
        userId: Int,
        authorization: String,
        tastingNoteIdCursor: Int?,
        tastingLocationNoteIdCursor: Int?,
        searchQuery: String? = null,
    ): Flow<Resource<Response<UserActivityResponse>>> = safeApiCall {
        // The arguments are positional, so their order must match the parameter list of
        // userApi.getUserActivity. The authorization comes last here, unlike in the other calls.
        // Either cursor may be null, and the page size is always RESULTS_PER_PAGE.
        userApi.getUserActivity(
            userId,
            tastingNoteIdCursor,
            tastingLocationNoteIdCursor,
            RESULTS_PER_PAGE,
            searchQuery,
            authorization
        )
    }

    /**
     * Only this call accepts a null authorization, and it passes that null on to userApi.getUsers.
     */
    fun getUsers(filters: Map<String, String>, authorization: String?): Flow<Resource<Response<UserResponse>>> = safeApiCall { userApi.getUsers(filters, authorization) }

    fun getUserRanks(userId: Int, authorization: String): Flow<Resource<Response<List<UserRank>>>> = safeApiCall { userApi.getUserRankings(userId,authorization) }

    fun getRegionAllTimeBoard(regionId: Int, filters: Map<String, String>, authorization: String): Flow<Resource<Response<UserRegionRankList>>> = safeApiCall { userApi.getRegionAllTimeBoard(regionId, filters, authorization) }

    fun getUserAllTimeRegionRank(userId: Int, regionId: Int, authorization: String): Flow<Resource<Response<UserRanking>>> = safeApiCall { userApi.getUserAllTimeRegionRank(userId,regionId,authorization) }

    /**
     * The flow sends Loading first and then exactly one Success or Error. Every failure becomes an
     * Error value, so the collector receives no exception from the request.
     */
    fun getAllTimeRankings(authorization: String, filters: Map<String, String>): Flow<Resource<Response<UserList>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile","safeApiCall")
            val response = userApi.getAllTimeRankings(authorization, filters)
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            // Catch clauses are tried in order, so the specific exception types must come before
            // Throwable, or Throwable would catch everything.
            Log.d("WineProfile","NoInternetException")
            send(
                Resource.Error(
                    e.message
                )
            )
        } catch (e: ClientErrorException) {
            Log.d("WineProfile","ClientErrorException")
            // Only this branch forwards structured details: the client message, the error list and
            // the status.
            send(
                Resource.Error(
                    e.clientMessage,
                    e.clientErrors,
                    e.clientStatus
                )
            )
        } catch (e: ApiException) {
            Log.d("WineProfile","ApiException")
            send(Resource.Error(e.message.toString()))
        } catch (t: Throwable) {
            Log.d("WineProfile","Throwable")
            // This branch catches any failure the earlier branches did not match and turns its
            // message into a String.
            send(Resource.Error(t.message.toString()))
        }

    }
}
