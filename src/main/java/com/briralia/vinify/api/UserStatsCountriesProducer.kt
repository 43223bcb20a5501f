/*
 * Fetches a user's per-country stats through the repository's API and streams the outcome into a
 * producer channel as Resource states. The user id, authorization and query parameters are fixed
 * at construction. Each invoke sends Loading first, then a Success holding the response or an
 * Error built from the caught exception.
 */
package com.briralia.vinify.api

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StatsData
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

class UserStatsCountriesProducer(
    private val userRepository: UserRepository,
    private val userId: Int,
    private val authorization: String,
    private val queryParams: Map<String, String>
) {
    suspend operator  fun invoke(scope: ProducerScope<Resource<Response<StatsData.CountryStats>>>) {
        // Loading goes out before the request so collectors can show a pending state.
        scope.send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")
            val res = userRepository.userApi.getUserStatsCountries(userId, authorization, queryParams)
            scope.send(Resource.Success(res))
        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            scope.send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Only this branch keeps the client message, error details and status; the others keep
            // a message alone.
            scope.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus) )
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            scope.send(Resource.Error(e.message.toString()))
        } catch (e: Throwable){
            Log.d("WineProfile", "Throwable")
            scope.send(Resource.Error(e.message.toString()))
        }

    }
}
