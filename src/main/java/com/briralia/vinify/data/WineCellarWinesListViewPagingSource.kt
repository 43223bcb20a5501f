/*
 * Loads a cellar's wines page by page for the Paging library. Each load copies the fixed filters
 * and adds the page number and a page size of 20. It then drops empty values, calls the list
 * endpoint and turns the payload or any caught failure into a LoadResult.
 */
package com.briralia.vinify.data

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineCellarApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.WinesCellarWinesList

class WineCellarWinesListViewPagingSource(
    private val wineCellarApi: WineCellarApi,
    private val filters: Map<String, String>,
    private val cellarId: Int
) : PagingSource<Int, WinesCellarWinesList.WineCellarWine>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WinesCellarWinesList.WineCellarWine> {
        // The first load has no key, so paging starts at page 1.
        val page = params.key ?: 1
        // Works on a copy so the shared filters map is not changed between loads.
        val modifiedFilters = filters.toMutableMap()
        modifiedFilters["page"] = page.toString()
        // Overrides any resultsPerPage the caller put in filters.
        modifiedFilters["resultsPerPage"] = 20.toString()

        // Empty filter values are not sent to the API.
        val cleanedFilters = modifiedFilters.filter { it.value != "" }

        return try {
            val data = wineCellarApi.getWineCellarListView(cellarId, cleanedFilters)
            val payloadData = data.payload

            // For example, page 3 with wines gives prevKey 2 and nextKey 4. An empty page ends
            // forward paging, and page 1 has no previous page.
            LoadResult.Page(
                data = payloadData.wineCellarWines,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (payloadData.wineCellarWines.isEmpty()) null else page + 1
            )
        } catch (e: NoInternetException) {
            Log.d("WinesListViewPagingSource", "NoInternetException")
            // Returning Error instead of throwing lets Paging show the failure and retry this same
            // key.
            LoadResult.Error(e)
        } catch (e: ClientErrorException) {
            Log.d("WinesListViewPagingSource", "ClientErrorException")
            LoadResult.Error(e)
        } catch (e: ApiException) {
            Log.d("WinesListViewPagingSource", "ApiException")
            LoadResult.Error(e)
        } catch (e: Throwable) {
            Log.d("WinesListViewPagingSource", "Throwable")
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, WinesCellarWinesList.WineCellarWine>): Int? {
        return null
    }
}
