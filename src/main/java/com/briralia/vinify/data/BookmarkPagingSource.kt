/*
 * Feeds bookmarks to the Paging library one page at a time. Each load asks BookmarkApi for the
 * page named by the key, passing the stored filters and authorization, and wraps the reply's rows
 * in a page. Any thrown error becomes an error result instead. The key grows by one per load until
 * a page comes back empty.
 */
package com.briralia.vinify.data

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.BookmarkApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.BookmarkList

/**
 * Pages are 1-based and 10 results each; the caller's filters go with every request.
 */
class BookmarkPagingSource(
    private val bookmarkApi: BookmarkApi,
    private val bookmarkFilters: Map<String, String>,
    private val authorization: String
) : PagingSource<Int, BookmarkList.Bookmark>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookmarkList.Bookmark> {
        return try {
            // A first load has no key, so it starts at page 1.
            val current = params.key ?: 1
            val response = bookmarkApi.getBookmarks(bookmarkFilters, current, BOOKMARKS_PER_PAGE, authorization)
            val bookmarks = response.payload.rows
            // Example: key 3 with 10 rows gives prevKey 2 and nextKey 4. Only an empty page ends
            // forward paging, so a short last page still leads to one more request.
            LoadResult.Page(
                data = bookmarks,
                prevKey = if (current == 1) null else current - 1,
                nextKey = if (bookmarks.isEmpty()) null else current + 1
            )
        } catch (e: NoInternetException) {
            Log.d("BookmarkPagingSource", "NoInternetException")
            LoadResult.Error(e)
        } catch (e: ClientErrorException) {
            Log.d("BookmarkPagingSource", "ClientErrorException")
            LoadResult.Error(e)
        } catch (e: ApiException) {
            Log.d("BookmarkPagingSource", "ApiException")
            LoadResult.Error(e)
        } catch (e: Throwable) {
            Log.d("BookmarkPagingSource", "Throwable")
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, BookmarkList.Bookmark>): Int? = null

    private companion object {
        const val BOOKMARKS_PER_PAGE = 10
    }
}
