/*
 * Declares the feed source as one suspending fetch that yields a feed response or a network error.
 */
package com.briralia.home.domain.repository

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.home.domain.model.FeedResponse

interface FeedRepository {
    /**
     * Callers read the pagination in queryParams to tell the first page from later ones.
     */
    suspend fun getFeed(queryParams: QueryParams): Result<FeedResponse, out DataError.Network>
}
