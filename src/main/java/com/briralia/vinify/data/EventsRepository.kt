/*
 * Wraps the event API for event lists, single events, event wine lists, categories and labels.
 * getPagedWineEvents builds a Paging 3 Pager and keeps the latest paging source in a public field.
 * The other five methods each return a cold channelFlow that emits Loading, makes one API call,
 * then emits either Success with the response or an Error mapped from the caught exception.
 * Nothing is requested until a flow is collected, and each new collection repeats the call.
 */
package com.briralia.vinify.data

import android.util.ArrayMap
import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.EventApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.EventCategory
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.VecturaLabels
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class EventsRepository @Inject constructor(
    private val eventApi: EventApi
) {
    /**
     * Null until the paged flow is first collected; after that it always points to the newest
     * source the pager's factory created, replacing the previous one.
     */
    var eventsPagingSource: EventsPagingSource? = null

    /**
     * Both sizes are 20, so the first load is one page rather than the library's default of three
     * pages. The filters are captured by the factory, so new filters need a new call to get a new
     * Pager.
     */
    fun getPagedWineEvents(filters: Map<String, String>): Flow<PagingData<EventList.Event>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            initialLoadSize = 20
        ),
        pagingSourceFactory = {
            EventsPagingSource(eventApi, filters).also {
                // Paging calls the factory again after each invalidation or refresh, so this
                // assignment keeps the field on the live source.
                eventsPagingSource = it
            }
        }
    ).flow

    /**
     * With the default empty ArrayMap, no filter parameters are passed to the API.
     */
    fun getWineEvents(
        filters: Map<String, String> = ArrayMap()
    ): Flow<Resource<Response<EventList>>> = channelFlow {
        // Sent before the suspending call, so a collector sees Loading first and then exactly one
        // Success or Error.
        send(Resource.Loading())

        try {
            Log.d("WineProfile", "safeApiCall")
            val response = eventApi.getWineEvents(
                filters
            )
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Keeps the server's message, error details and status, so the caller can show
            // field-level errors.
            send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            // toString() turns a null message into the text "null" instead of passing null on.
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    /**
     * The authorization value is forwarded to the API as given; this method does not check or
     * format it.
     */
    fun getWineEvent(
        eventId: Int,
        authorization: String
    ): Flow<Resource<Response<EventList.Event>>> = channelFlow {
        send(Resource.Loading())

        try {
            Log.d("WineProfile", "safeApiCall")
            val response = eventApi.getWineEvent(
                eventId,
                authorization
            )
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    /**
     * Same Loading, Success or Error sequence as getWineEvents, but fetches the wines of the list
     * with the given id, filtered by the map.
     */
    fun getWineEventWines(
        wineListId: Int,
        filters: Map<String, String>
    ): Flow<Resource<Response<WineList>>> = channelFlow {
        send(Resource.Loading())

        try {
            Log.d("WineProfile", "safeApiCall")
            val response = eventApi.getWineEventWines(
                wineListId,
                filters
            )
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    /**
     * Takes no parameters, so every collection requests the full category list.
     */
    fun getWineEventCategories(): Flow<Resource<Response<List<EventCategory>>>> = channelFlow {
        send(Resource.Loading())

        try {
            Log.d("WineProfile", "safeApiCall")
            val response = eventApi.getWineEventCategories()
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    /**
     * Uses the same list id and filter map as getWineEventWines, but returns label data for that
     * list.
     */
    fun getVecturaLabels(
        wineListId: Int,
        filters: Map<String, String>
    ): Flow<Resource<Response<VecturaLabels>>> = channelFlow {
        send(Resource.Loading())

        try {
            Log.d("WineProfile", "safeApiCall")
            val response = eventApi.getVecturaLabels(
                wineListId,
                filters
            )
            send(Resource.Success(response))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }
}
