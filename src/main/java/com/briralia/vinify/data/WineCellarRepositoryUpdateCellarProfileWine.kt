/*
 * Sends a partial update for one wine in a user's cellar through the repository's API and streams
 * the outcome into the caller's producer channel, with the same Loading-then-result order and
 * exception mapping as the cellar-location update.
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
import java.util.HashMap

/**
 * Emits Loading, then one Success or Error; update holds only the fields to change.
 */
internal suspend fun ProducerScope<Resource<Response<WinesCellarWinesList.WineCellarWine>>>.updateCellarProfileWineSafely(
    repository: WineCellarRepository,
    userId: Int,
    wineId: Int,
    authorization: String,
    update: HashMap<String, Any>
) {
    send(Resource.Loading())

    try {
        Log.d("WineProfile", "safeApiCall")
        // The update map goes to the API call unchanged; nothing here checks or filters its keys.
        val response = repository.wineCellarApi.updateCellarProfileWine(
            userId,
            wineId,
            authorization,
            update
        )
        send(Resource.Success(response))
    } catch (exception: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(exception.message))
    } catch (exception: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only this branch passes client details and status on to the Error.
        send(Resource.Error(exception.clientMessage, exception.clientErrors, exception.clientStatus))
    } catch (exception: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error("${exception.message}"))
    } catch (exception: Throwable) {
        Log.d("WineProfile", "Throwable")
        // Reached only by throwables that match none of the earlier clauses; a null message
        // becomes "null".
        send(Resource.Error("${exception.message}"))
    }
}
