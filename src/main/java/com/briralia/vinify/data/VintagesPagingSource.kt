/*
 * Supplies pages of vintages for one wine main profile to the Paging library. Each load copies the
 * filter map and adds page and resultsPerPage to the copy. Keys start at 1, the previous key is
 * null on page 1, and the next key is null once a page returns no rows. Every exception becomes
 * LoadResult.Error.
 */
package com.briralia.vinify.data

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Vintage

class VintagesPagingSource(
    private val wineMainProfileId: Int,
    private val filters: Map<String, String>,
    private val wineApi: WineApi,
)
    : PagingSource<Int, Vintage>() {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Vintage> {
        // This local copy shadows the property. Paging parameters therefore never reach the
        // constructor's map, and each load works on its own map.
        val filters = filters.toMutableMap()

        val position = params.key ?: 1

        filters["page"] = position.toString()
        filters["resultsPerPage"] = PAGE_SIZE.toString()

        try {
            val response = wineApi.getAllVintages(wineMainProfileId, filters).payload
            // Example: position 1 with rows gives prevKey null and nextKey 2. An empty rows list
            // ends paging.
            return LoadResult.Page(response.rows,
                if (position == 1) null else position - 1,
                if (response.rows.isEmpty()) null else position + 1
            )
        } catch (exception: NoInternetException) {
            Log.d("VintagesPagingSource", "NoInternetException")
            return LoadResult.Error(exception)
        } catch (exception: ClientErrorException) {
            Log.d("VintagesPagingSource", "ClientErrorException")
            return LoadResult.Error(exception)
        } catch (exception: ApiException) {
            Log.d("VintagesPagingSource", "ApiException")
            return LoadResult.Error(exception)
        } catch (exception: Throwable) {
            Log.d("VintagesPagingSource", "Throwable")
            return LoadResult.Error(exception)
        }
    }

    /**
     * Null means a refresh starts again from page 1, not from the page being viewed.
     */
    override fun getRefreshKey(state: PagingState<Int, Vintage>): Int? {
        return null
    }

    companion object {
        const val PAGE_SIZE = 20
    }

}
