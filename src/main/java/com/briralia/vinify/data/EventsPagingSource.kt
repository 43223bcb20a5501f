/*
 * Loads wine events page by page for the Paging library. Each load copies the constructor filters,
 * adds the page number and a fixed page size of 20, and calls the event API. Any thrown error is
 * turned into an error result rather than propagated.
 */
package com.briralia.vinify.data

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.EventApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.EventList

class EventsPagingSource(
    private val api: EventApi,
    private val filters: Map<String, String> = emptyMap()
) : PagingSource<Int, EventList.Event>() {
    override suspend fun load(params: LoadParams<Int>) : LoadResult<Int, EventList.Event> {
        val pageIndex = params.key ?: 1
        // Copying leaves the constructor filters unchanged between loads; page and resultsPerPage
        // override any filter with the same key.
        val queryFilters = filters.toMutableMap()
        queryFilters["page"] = pageIndex.toString()
        queryFilters["resultsPerPage"] = "20"
        return try {
            val response = api.getWineEvents(queryFilters)
            val prevKey = if (pageIndex == 1) null else pageIndex - 1
            val data = response.payload.events
            // Only an empty list ends paging; a null events list still gives a next key, so page 3
            // with null data points to page 4.
            val nextKey = if (data?.isEmpty() == true) null else pageIndex + 1

            LoadResult.Page(
                data = data ?: emptyList(),
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: NoInternetException) {
            Log.d("EventsPagingSource", "NoInternetException")
            LoadResult.Error(e)
        } catch (e: ClientErrorException) {
            Log.d("EventsPagingSource", "ClientErrorException")
            LoadResult.Error(e)
        } catch (e: ApiException) {
            Log.d("EventsPagingSource", "ApiException")
            LoadResult.Error(e)
        } catch (e: Throwable) {
            Log.d("EventsPagingSource", "Throwable")
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, EventList.Event>): Int? {
        // Returning null makes a refresh start again from page 1.
        return null
    }
}
