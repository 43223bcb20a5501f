/*
 * Sends a loading resource into the caller's producer channel, then fetches the glass with the
 * given id and sends either that response or an error resource. Each caught exception type becomes
 * an error: client errors keep their message, error details and status, while the other branches
 * pass only a message.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineGlass
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<WineGlass>>>.safeGetGlassById(
    wineApi: WineApi,
    id: Int
) {
    // Loading is sent before the request, so collectors see progress while the network call
    // suspends.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = wineApi.getGlass(id)
        send(Resource.Success(response))
    } catch (throwable: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(throwable.message))
    } catch (throwable: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        send(
            Resource.Error(
                throwable.clientMessage,
                throwable.clientErrors,
                throwable.clientStatus
            )
        )
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        // If the exception has no message, calling toString on the null yields the text "null".
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
