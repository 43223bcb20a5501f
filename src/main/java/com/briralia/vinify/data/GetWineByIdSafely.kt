/*
 * Fetches one wine by id, passing the authorization value through to the API, and streams the
 * result through the enclosing producer. The sequence is a Loading value followed by a Success or
 * an Error. Each failure type maps to an Error, with client errors keeping their extra details.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<Wine>>>.getWineByIdSafely(
    wineApi: WineApi,
    id: Int,
    authorization: String
) {
    // This is sent before the request, so collectors see Loading even when the call fails at once.
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        val response = wineApi.getWine(id, authorization)
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // This clause comes before ApiException and Throwable, so client errors keep their
        // structured fields.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        // Catches anything the earlier clauses missed; a null message is sent as the string
        // "null".
        send(Resource.Error(e.message.toString()))
    }
}
