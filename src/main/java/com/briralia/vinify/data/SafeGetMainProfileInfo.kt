/*
 * Reports a main profile fetch through the caller's producer channel: a loading resource first,
 * then a success resource carrying the API response or an error resource built from the caught
 * exception.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.core.data.util.ApiResponse
import com.briralia.vinify.api.WineApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.requests.MainProfileInfo
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<ApiResponse<MainProfileInfo>>>.safeGetMainProfileInfo(
    wineApi: WineApi,
    mainProfileId: Int
) {
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        // Exceptions from this call, or from sending its result, fall through to the catch blocks
        // below.
        val response = wineApi.getMainProfileInfo(mainProfileId)
        send(Resource.Success(response))
    } catch (throwable: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(throwable.message))
    } catch (throwable: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only this branch forwards structured client details (the error list and status)
        // alongside the message.
        send(
            Resource.Error(
                throwable.clientMessage,
                throwable.clientErrors,
                throwable.clientStatus
            )
        )
    } catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        // Kotlin uses the first catch that matches, so this catch-all runs only for failures the
        // branches above did not take.
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
