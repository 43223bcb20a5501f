/*
 * Supplies pages of users to the Paging library, fetching either a user's followers or the users
 * they follow, depending on loadItem. Each load writes the page number and page size into the
 * query map, calls the matching FollowApi method and turns the reply, or any thrown error, into a
 * LoadResult.
 */
package com.briralia.vinify.data

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.FollowApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.User

/**
 * Selector values for loadItem. Any value other than LOAD_FOLLOWERS makes the source load the
 * following list.
 */
const val LOAD_FOLLOWERS = 0
const val LOAD_FOLLOWING = 1

class FollowPagingSource(
    private val loadItem: Int,
    private val userId: Int,
    private val authorization: String,
    private val queryParams: MutableMap<String, String>,
    private val followApi: FollowApi
) : PagingSource<Int, User>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, User> {
        return try {
            // A null key marks the first load, so pages are 1-based and start at 1.
            val current = params.key ?: 1

            // The map is changed on every load, so these entries always match the latest request
            // and replace any caller-supplied values with the same keys.
            queryParams["page"] = current.toString()
            queryParams["resultsPerPage"] = FOLLOWS_PER_PAGE.toString()

            val response = if (loadItem == LOAD_FOLLOWERS)
                followApi.userFollowers(userId, authorization, queryParams)
            else
                followApi.userFollowing(userId, authorization, queryParams)

            // Paging stops only on an empty page. For example, a full page 3 still gives key 4,
            // and an empty page 4 ends the list. Both lists are read from payload.followers.
            val nextKey = if (response.payload.followers.isEmpty()) null else current + 1
            val prevKey = if (current == 1) null else current - 1

            LoadResult.Page((response.payload).followers, prevKey, nextKey)

        } catch (noInternet: NoInternetException) {
            // Every failure becomes LoadResult.Error; the branches differ only in the logged
            // message.
            Log.d("FollowPagingSource", "NoInternetException")
            LoadResult.Error(noInternet)
        } catch (clientError: ClientErrorException) {
            Log.d("FollowPagingSource", "ClientErrorException")
            LoadResult.Error(clientError)
        } catch (apiException: ApiException) {
            Log.d("FollowPagingSource", "ApiException")
            LoadResult.Error(apiException)
        } catch (throwable: Throwable) {
            Log.d("FollowPagingSource", "Throwable")
            LoadResult.Error(throwable)
        }
    }

    /**
     * Returning null makes every refresh restart from page 1 rather than near the last viewed
     * position.
     */
    override fun getRefreshKey(state: PagingState<Int, User>): Int? = null
}
