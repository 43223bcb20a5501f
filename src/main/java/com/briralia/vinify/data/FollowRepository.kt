/*
 * Gives the app access to follow-related endpoints: paged follower and following lists as
 * PagingData flows, plus one-shot calls to follow, unfollow, list followers or following, and list
 * followed tasting locations. Paged lists go through Pager and FollowPagingSource, while each
 * one-shot call is wrapped in safeApiCall and returned as a Flow of Resource. One instance is
 * injected app-wide, so the fields holding the latest paging sources are shared by all callers.
 */
package com.briralia.vinify.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.briralia.vinify.api.FollowApi
import com.briralia.vinify.data.models.FollowerList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingLocationsList
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.requests.FollowUserRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.safeApiCall
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Used both as the Pager page size and, in FollowPagingSource, as the resultsPerPage query value,
 * so client and server agree on 20 items per page.
 */
const val FOLLOWS_PER_PAGE = 20

@Singleton
class FollowRepository @Inject constructor(
    private val followApi: FollowApi,
    ) {

    /**
     * Hold the source most recently built by each Pager's factory, replaced whenever the factory
     * runs again. They stay null until a pager first builds a source.
     */
    var followersPagingSource: FollowPagingSource? = null
    var followingPagingSource: FollowPagingSource? = null

    fun userPagedFollowers(
        userId: Int,
        authorization: String,
        queryParams: Map<String, String>,
    ): Flow<PagingData<User>> {
        // The factory runs for each new paging generation and builds a fresh source each time. The
        // query map is copied per source, so the page entries that load writes never reach the
        // caller's map.
        return Pager(
            config = PagingConfig(
                pageSize = FOLLOWS_PER_PAGE,
            ),
            pagingSourceFactory = {
                FollowPagingSource(
                    loadItem = LOAD_FOLLOWERS,
                    userId = userId,
                    authorization = authorization,
                    queryParams = queryParams.toMutableMap(),
                    followApi = followApi
                ).also {
                    followersPagingSource = it
                }
            }
        ).flow
    }

    fun userPagedFollowing(
        userId: Int,
        authorization: String,
        queryParams: Map<String, String>,
    ): Flow<PagingData<User>> {
        // Same as the followers pager, but the source uses LOAD_FOLLOWING and is recorded in
        // followingPagingSource.
        return Pager(
            config = PagingConfig(
                pageSize = FOLLOWS_PER_PAGE,
            ),
            pagingSourceFactory = {
                FollowPagingSource(
                    loadItem = LOAD_FOLLOWING,
                    userId = userId,
                    authorization = authorization,
                    queryParams = queryParams.toMutableMap(),
                    followApi = followApi,
                ).also {
                    followingPagingSource = it
                }
            }
        ).flow

    }
    /**
     * Unlike unfollowUser, this returns the parsed Response wrapper around the Follow model rather
     * than a raw Retrofit response.
     */
    fun followUser(
        userId: Int,
        authorization: String,
        followUserRequest: FollowUserRequest,
    ): Flow<Resource<Response<Vintage.VintageTastingNote.VintageUser.Follow>>> {
        return safeApiCall {
            followApi.followUser(
                userId,
                authorization,
                followUserRequest
            )
        }

    }

    /**
     * Takes a followId rather than the target user's id. The result is the raw Retrofit response
     * with a Unit body, so the outcome is read from its status.
     */
    fun unfollowUser(
        userId: Int,
        authorization: String,
        followId: Int,
    ): Flow<Resource<retrofit2.Response<Unit>>> {
        return safeApiCall {
            followApi.unfollowUser(
                userId,
                authorization,
                followId
            )
        }
    }

    /**
     * Fetches one request's worth of followers as described by queryParams, without the page and
     * resultsPerPage entries the paging source adds.
     */
    fun userFollowers(
        userId: Int,
        authorization: String,
        queryParams: Map<String, String>,
    ): Flow<Resource<Response<FollowerList>>> {
        return safeApiCall {
            followApi.userFollowers(
                userId,
                authorization,
                queryParams
            )
        }
    }

    /**
     * The following-list counterpart of userFollowers, with queryParams sent as given.
     */
    fun userFollowing(
        userId: Int,
        authorization: String,
        queryParams: Map<String, String>,
    ): Flow<Resource<Response<FollowerList>>> {
        return safeApiCall {
            followApi.userFollowing(
                userId,
                authorization,
                queryParams
            )
        }
    }

    /**
     * The filters map is passed through unchanged as the query for the followed tasting locations.
     */
    fun fetchFollowingLocations(
        userId: Int,
        authorization: String,
        filters: Map<String, String>,
    ): Flow<Resource<Response<TastingLocationsList>>> {
        return safeApiCall {
            followApi.getTastingLocationFollowings(
                userId,
                authorization,
                filters
            )
        }
    }
}
