/*
 * Fetches one owned wine by id and reports the outcome to a flow producer: first Loading, then
 * Success or Error. The catch order runs from the most specific exception down to Throwable, so
 * each failure sends exactly one Error.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Resource<Response<WinesCellarWinesList.WineCellarWine>>>.safeGetOwnWine(
    repository: WineCellarRepository,
    userId: Int?,
    wineId: Int
) {
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        val response = repository.wineCellarApi.getOwnWineById(
            userId = userId,
            wineId = wineId
        )
        send(Resource.Success(response))
    } catch (e: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(e.message))
    }  catch (e: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        send(Resource.Error(e.clientMessage,e.clientErrors, e.clientStatus))
    }catch (e: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(e.message.toString()))
    } catch (e: Throwable) {
        // This catches whatever the earlier branches miss; a null message becomes the text "null"
        // through toString.
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(e.message.toString()))
    }
}
