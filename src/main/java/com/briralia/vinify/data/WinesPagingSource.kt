/*
 * Loads search results page by page for the Paging library, using page numbers as keys. Each load
 * writes the page number and page size into the shared filters map and calls the wines endpoint
 * with that map. It then turns the payload into a page or an error result.
 */
package com.briralia.vinify.data

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.WineList

class WinesPagingSource(
    private val filters: MutableMap<String, String>,
    private val authorization: String,
    private val wineApi: WineApi
) : PagingSource<Int, Wine>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Wine> {
        // The first load has no key, so paging starts at page 1.
        val page = params.key ?: 1
        // The map passed in is changed in place, so the caller's filters also carry the last
        // requested page.
        filters["page"] = page.toString()
        filters["resultsPerPage"] = SearchRepository.WINES_PER_PAGE.toString()

        return try {

            val response = wineApi.getWines(filters, authorization)
            val wineList: WineList = response.payload
            val nextPage = page + 1
            // For page 3 this gives prevKey 2 and nextKey 4. Page 1 has no previous page.
            val prevPage = if (page == 1) null else page - 1

            // An empty page returns a null nextKey, which tells Paging the list has ended.
            LoadResult.Page(
                data = wineList.wines,
                prevKey = prevPage,
                nextKey = if (wineList.wines.isNotEmpty()) nextPage else null,
            )
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            // Failures are returned as LoadResult.Error so Paging can show an error state instead
            // of the exception escaping load.
            LoadResult.Error(e)
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            LoadResult.Error(e)
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            LoadResult.Error(e)
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes a refresh reload from page 1 through the default in load.
     */
    override fun getRefreshKey(state: PagingState<Int, Wine>): Int? = null
}
