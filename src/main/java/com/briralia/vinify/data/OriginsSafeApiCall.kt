/*
 * Fetches the origin drop-down entries through the repository's filter API and reports progress as
 * Resource states pushed into a producer scope the caller owns. A flow or channel builder can
 * therefore call this object as a function and collect Loading first, then a Success or an Error.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

// Sends Loading, then the origins response as Success or the failure as Error.
class OriginsSafeApiCall(val repository: FilterRepository) {
    suspend operator fun invoke(scope: ProducerScope<Resource<Response<List<Filter.Origin>>>>) {
        scope.send(Resource.Loading())

        try {
            Log.d("WineProfile", "safeApiCall")
            // If this request throws, the Success send below is skipped and control goes to the
            // first matching catch branch.
            val response = repository.filterApi.getOriginDropDown()
            scope.send(Resource.Success(response))

        } catch (e: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            scope.send(Resource.Error(e.message))
        } catch (e: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            scope.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
        } catch (e: ApiException) {
            Log.d("WineProfile", "ApiException")
            scope.send(Resource.Error(e.message.toString()))
        } catch (e: Throwable) {
            Log.d("WineProfile", "Throwable")
            scope.send(Resource.Error(e.message.toString()))
        }
    }
}
