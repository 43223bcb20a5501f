/*
 * Wraps each tasting-note call of the injected TastingNoteApi in a cold channelFlow that a caller
 * collects to follow one request. Every flow first emits Resource.Loading, then runs the API call
 * once and emits either Resource.Success holding the result or Resource.Error built from the
 * caught exception. Failures go through the same catch chain in every method: NoInternetException
 * and ClientErrorException keep their own details, while ApiException and any other Throwable fall
 * back to the message text. No state is shared beyond the API instance, so each flow can be
 * collected on its own, and each collection repeats the request.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.TastingNoteApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingNoteList
import com.briralia.vinify.data.models.UnreadNotificationsCount
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.ui.wineprofile.tastingnote.PublishTastingNoteRequest
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.MultipartBody

/**
 * Built through javax.inject with the API it delegates to; it holds no caches or mutable fields.
 */
class TastingNoteRepository @Inject constructor(
    private val tastingNoteApi: TastingNoteApi
) {

    /**
     * Queries tasting notes with the given map; authorization defaults to null, so callers may
     * leave it out.
     */
    fun getTastingNotes(
        query: Map<String, String>,
        authorization: String? = null
    ): Flow<Resource<Response<TastingNoteList>>> = channelFlow {
        // Loading is sent before the request starts, so a collector sees it even when the call
        // fails at once.
        send(Resource.Loading())
        // Exceptions from the suspended API call become Error values instead of ending the flow
        // with an exception, so collectors only handle emitted Resource values.
        try {
            Log.d("WineProfile", "safeApiCall")
            // orEmpty turns a null authorization into an empty string before it reaches the API.
            send(Resource.Success(tastingNoteApi.getTastingNotes(query, authorization.orEmpty())))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Client errors keep their message, error details and status as three separate values
            // on the Error, while the other branches carry only a message.
            send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            // toString on a nullable message yields the text "null" when the exception has none,
            // so the Error always gets a non-null string.
            send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(e.message.toString()))
        }
    }

    /**
     * Same pattern as getTastingNotes, but it calls getTastingNotesWithRead and requires a
     * non-null authorization, which is passed on unchanged.
     */
    fun readTastingNotes(
        query: Map<String, String>,
        authorization: String,
    ): Flow<Resource<Response<TastingNoteList>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            // Success is built before send, so a throwing call never emits Success and goes to a
            // catch branch.
            val response =
                Resource.Success(tastingNoteApi.getTastingNotesWithRead(query, authorization))
            send(response)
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
     * Posts a new tasting note from the request object; Success carries the Response that wraps a
     * single VintageTastingNote.
     */
    fun publishTastingNote(
        publishTastingNoteRequest: PublishTastingNoteRequest,
        authorization: String
    ): Flow<Resource<Response<Vintage.VintageTastingNote>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            val response = Resource.Success(
                tastingNoteApi.postTastingNotes(
                    publishTastingNoteRequest,
                    authorization
                )
            )
            send(response)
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
     * Edits a note by id through patchTastingNotes; the nullable id is passed to the API as given,
     * with no check here.
     */
    fun publishEditTastingNote(
        tastingNoteId: Int?,
        publishTastingNoteRequest: PublishTastingNoteRequest,
        authorization: String
    ): Flow<Resource<Response<Vintage.VintageTastingNote>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            val response = Resource.Success(
                tastingNoteApi.patchTastingNotes(
                    tastingNoteId,
                    publishTastingNoteRequest,
                    authorization
                )
            )
            send(response)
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
     * Deletion wraps retrofit2.Response with a Unit body rather than the app's Response model, so
     * Success holds the raw HTTP response.
     */
    fun deleteTastingNote(
        tastingNoteId: Int?,
        authorization: String
    ): Flow<Resource<retrofit2.Response<Unit>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            send(Resource.Success(tastingNoteApi.deleteTastingNote(tastingNoteId, authorization)))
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
     * The function is marked suspend, so it must be called from a coroutine, yet the upload only
     * runs once the returned flow is collected.
     */
    suspend fun uploadTastingNoteImage(
        requestBody: MultipartBody.Part?,
        authorization: String?
    ): Flow<Resource<Response<String>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            // The !! makes a null part throw NullPointerException inside the try, and the
            // Throwable branch turns that into an Error.
            send(
                Resource.Success(
                    tastingNoteApi.uploadTastingNoteImage(
                        requestBody!!,
                        authorization.orEmpty()
                    )
                )
            )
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
     * Fetches the unread tasting-note count; the Response type allows a null
     * UnreadNotificationsCount, which is passed through Success untouched.
     */
    fun getTastingNotesUnreadCount(
        authorization: String
    ): Flow<Resource<Response<UnreadNotificationsCount?>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            send(Resource.Success(tastingNoteApi.getTastingNotesUnreadCount(authorization)))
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
