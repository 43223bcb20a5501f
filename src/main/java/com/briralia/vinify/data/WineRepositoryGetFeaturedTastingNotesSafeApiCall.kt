/*
 * Fetches the featured tasting notes for a main profile and vintage, reporting progress through
 * the producer channel as Loading, then either Success with the response or Error from the thrown
 * exception.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingNoteListRows
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Resource<Response<TastingNoteListRows>>>.getFeaturedTastingNotesSafeApiCall(
    repository: WineRepository,
    mainProfileId: Int,
    vintage: Int
) {
    // Collectors receive this before any network result, whatever the outcome.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineApi.getFeaturedTastingNotes(mainProfileId, vintage)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Client errors keep their structured fields; the other exceptions reduce to one message
        // string.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        // Catch clauses are tried top to bottom, so this last one only gets failures that no
        // earlier clause matched.
        send(Resource.Error(e.message.toString()))
    }
}
