/*
 * Supplies pages of tasting notes to the Paging library. Each load writes the page number and page
 * size into the query map, then calls the API with the authorization value, or an empty string
 * when it is null. Page keys start at 1. The previous key is null on page 1, and the next key is
 * null once a page comes back with no notes. Any exception is caught and returned as
 * LoadResult.Error instead of being thrown.
 */
package com.briralia.vinify.data

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.TastingNoteApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Vintage

class TastingNotePagingSource(
        private val query: MutableMap<String, String>,
        private val api: TastingNoteApi,
        private val authorization: String?,
) : PagingSource<Int, Vintage.VintageTastingNote>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Vintage.VintageTastingNote> {
        val position = params.key ?: 1

        // The map passed in is mutated in place, so after a load of page 3 the caller's map still
        // holds page=3.
        query["page"] = position.toString()
        query["resultsPerPage"] = PAGE_SIZE.toString()

        try {
            val response = api.getTastingNotes(query, authorization.orEmpty()).payload
            // Example: position 2 with 20 notes gives prevKey 1 and nextKey 3. An empty list stops
            // further appends.
            return LoadResult.Page(response.tastingNoteList,
                if (position == 1) null else position - 1,
                if (response.tastingNoteList.isEmpty()) null else position + 1
            )
        } catch (exception: NoInternetException) {
            Log.d("TastingNotePagingSource", "NoInternetException")
            return LoadResult.Error(exception)
        } catch (exception: ClientErrorException) {
            Log.d("TastingNotePagingSource", "ClientErrorException")
            return LoadResult.Error(exception)
        } catch (exception: ApiException) {
            Log.d("TastingNotePagingSource", "ApiException")
            return LoadResult.Error(exception)
        } catch (exception: Throwable) {
            Log.d("TastingNotePagingSource", "Throwable")
            return LoadResult.Error(exception)
        }
    }

    /**
     * With a null refresh key, a refresh loads with a null key, which falls back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Vintage.VintageTastingNote>): Int? {
        return null
    }

    companion object {
        /**
         * Sent as resultsPerPage. The number of rows returned is never compared with it.
         */
        const val PAGE_SIZE = 20
    }

}
