/*
 * Runs the bulk wine migration for a user inside a producer scope and reports it as Resource
 * values: Loading first, then one Success holding the Retrofit Response or one Error. Failures
 * become Error values by exception type, with the catch clauses checked top to bottom so Throwable
 * only gets what the earlier ones miss.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.requests.CellarWineMigrationRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Response

internal suspend fun ProducerScope<Resource<Response<Unit>>>.migrateWinesSafeApiCall(
    repository: WineCellarRepository,
    userId: Int,
    authorization: String,
    migrationRequest: CellarWineMigrationRequest,
) {
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        // The Response is sent unchanged inside Success, so callers read its status and body
        // themselves.
        val response = repository.wineCellarApi.bulkMigrateWines(userId, authorization, migrationRequest)
        send(Resource.Success(response))
    } catch (exception: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(message = exception.message))
    } catch (exception: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        send(
            Resource.Error(
                message = exception.clientMessage,
                errors = exception.clientErrors,
                status = exception.clientStatus,
            )
        )
    } catch (exception: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(message = exception.message.toString()))
    } catch (exception: Throwable) {
        Log.d("WineProfile", "Throwable")
        // Because exception.message is nullable, toString() turns a missing message into the text
        // "null".
        send(Resource.Error(message = exception.message.toString()))
    }
}
