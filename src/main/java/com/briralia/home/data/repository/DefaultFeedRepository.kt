/*
 * Implements FeedRepository by loading the home feed for the requested page and mapping its
 * payload to a FeedResponse. Only the pagination part of QueryParams is sent. A 4xx HTTP error
 * keeps its status code, other HTTP errors become Server, and other exceptions become Unknown
 * unless the coroutine was cancelled.
 */
package com.briralia.home.data.repository

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.pagination.toMap
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.home.data.mapper.FeedResponseDtoToFeedResponseMapper
import com.briralia.home.data.remote.api.FeedApi
import com.briralia.home.domain.model.FeedResponse
import com.briralia.home.domain.repository.FeedRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

@Singleton
class DefaultFeedRepository @Inject constructor(
    private val feedApi: FeedApi,
    private val feedResponseDtoToFeedResponseMapper: FeedResponseDtoToFeedResponseMapper
) : FeedRepository {

    override suspend fun getFeed(queryParams: QueryParams): Result<FeedResponse, DataError.Network> {
        return try {
            val response = feedApi.getHomeFeed(
                pagination = queryParams.pagination.toMap()
            )

            // Only the payload is mapped; the rest of the response is dropped.
            val mappedResponse = feedResponseDtoToFeedResponseMapper.map(response.payload)
            Result.Success(mappedResponse)
        } catch (e: HttpException) {
            // For example, 401 gives Http(401), while 502 gives Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // This lets cancellation reach the caller instead of turning into Unknown.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

}
