/*
 * Wraps the filter-categories request for a channel producer: it emits a loading state, then
 * either the successful response or an error state built from whatever the call threw.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.FilterApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Resource<Response<List<Filter.Category>>>>.safeGetFilterCategories(
    api: FilterApi
) {
    // Loading is sent before the request, so collectors see it even when the call fails at once.
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")

        val response = api.getFilterCategories()

        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")

        send(Resource.Error(e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")

        // Client errors keep their own message, error details and status rather than only the
        // exception text.
        send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    }  catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")

        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile", "Throwable")

        send(Resource.Error(e.message.toString()))
    }
}
