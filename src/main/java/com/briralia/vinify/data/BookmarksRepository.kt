/*
 * Wraps each bookmark API operation in a cold channelFlow that first emits Resource.Loading and
 * then a Success or an Error. Nothing runs until a collector subscribes, and every new collection
 * repeats the work. All four methods share one catch ladder: NoInternetException,
 * ClientErrorException (with its message, field errors and status), Play services ApiException,
 * and finally any other Throwable, each mapped to Resource.Error. getBookmarks differs from the
 * rest because it returns a Pager whose BookmarkPagingSource fetches pages later, not a finished
 * response.
 */
package com.briralia.vinify.data

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.BookmarkApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.BookmarkList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.TastingNoteBookmarkRequest
import com.briralia.vinify.data.models.requests.WineBookmarkRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a single shared instance; its only state is the api client, which every method uses.
 */
@Singleton
class BookmarksRepository @Inject constructor(
    private val bookmarkApi: BookmarkApi
) {

    fun getBookmarks(
        bookmarkFilters: Map<String,String>,
        authorization: String
    ) : Flow<Resource<Pager<Int, BookmarkList.Bookmark>>> = channelFlow {
        // Loading is sent before any work so it is always the first value a collector sees.
        send(Resource.Loading())
        try {

            Log.d("WineProfile", "safeApiCall")

            // Building the Pager makes no request; pages of 10 load only when the caller collects
            // its flow, and with placeholders off, rows not yet loaded are not counted as null
            // items.
            val bookmarks = Pager(PagingConfig(
                pageSize = 10, enablePlaceholders = false
            )){
                // Paging calls this factory again after every invalidation or refresh and cannot
                // reuse an old source, so each call builds a new one with the same filters and
                // authorization.
                BookmarkPagingSource(bookmarkApi, bookmarkFilters, authorization)
            }

            send(Resource.Success(data = bookmarks))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(message = e.message))

        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Passes the server's message, per-field errors and status through unchanged, so
            // callers can read each of them separately.
            send(Resource.Error(message = e.clientMessage, errors = e.clientErrors, status = e.clientStatus))

        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            // message is nullable here, and toString turns a null message into the text "null"
            // rather than failing.
            send(Resource.Error(message = e.message.toString()))

        } catch (t: Throwable) {
            // This catch must stay last because the first matching catch wins; placed earlier, it
            // would take every exception before the specific handlers.
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(message = t.message.toString()))

        }
    }

    fun addWineBookmark(
        wineBookmarkRequest: WineBookmarkRequest,
        authorization : String
    ) : Flow<Resource<Response<Any>>> = channelFlow {
        send(Resource.Loading())
        try {

            Log.d("WineProfile", "safeApiCall")
            // Suspends until the API returns, and the authorization string is passed on as given,
            // with nothing added here.
            val response = bookmarkApi.addWineBookmark(wineBookmarkRequest = wineBookmarkRequest, token = authorization)
            send(Resource.Success(data = response))

        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(message = e.message))

        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(message = e.clientMessage, errors = e.clientErrors, status = e.clientStatus))

        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(message = e.message.toString()))

        } catch (t: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(message = t.message.toString()))
        }
    }

    fun addTastingNoteBookmark(
        tastingNoteBookmarkRequest: TastingNoteBookmarkRequest,
        authorization : String
    ) : Flow<Resource<Response<Any>>> = channelFlow {
        send(Resource.Loading())
        try {

            Log.d("WineProfile", "safeApiCall")
            // Same sequence as addWineBookmark, but with the tasting-note request and endpoint.
            val response = bookmarkApi.addTastingNoteBookmark(tastingNoteBookmarkRequest = tastingNoteBookmarkRequest, token = authorization)
            send(Resource.Success(data = response))

        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(message = e.message))

        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(message = e.clientMessage, errors = e.clientErrors, status = e.clientStatus))

        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(message = e.message.toString()))

        } catch (t: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(message = t.message.toString()))
        }
    }

    /**
     * Unlike the add methods, this returns Retrofit's own Response<Unit>, so the HTTP status and
     * headers stay available on the wrapped value.
     */
    fun deleteBookmark(
        wineId: Int,
        authorization: String
    ): Flow<Resource<retrofit2.Response<Unit>>> = channelFlow {
        send(Resource.Loading())
        try {

            Log.d("WineProfile", "safeApiCall")
            // The bookmark to remove is chosen by wine id, passed positionally before the named
            // token.
            val response = bookmarkApi.deleteWineBookmark(wineId,token = authorization)
            send(Resource.Success(data = response))

        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(message = e.message))

        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(message = e.clientMessage, errors = e.clientErrors, status = e.clientStatus))

        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(message = e.message.toString()))

        } catch (t: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(message = t.message.toString()))
        }
    }
}
