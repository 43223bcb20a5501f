/*
 * Fetches the user's profile settings through the repository's API inside a channel producer,
 * sending Loading before the request and then either a Success with the response or an Error built
 * from whatever was thrown. It follows the same steps as the deletion-token call, differing only
 * in endpoint and payload type.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Resource<Response<User>>>.getUserProfileSettingsSafeApiCall(repository: AuthRepository, authorization: String) {
    this.send(Resource.Loading())
    try {
        Log.d("WineProfile","safeApiCall")
        send(Resource.Success(repository.authApi.getUserProfileSettings(authorization)))
    } catch (e: NoInternetException) {
        Log.d("WineProfile","NoInternetException")
        this.send(Resource.Error(message = e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile","ClientErrorException")
        // Client errors alone carry field errors and a status into the Error.
        this.send(Resource.Error(message = e.clientMessage, errors = e.clientErrors, status = e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile","ApiException")
        this.send(Resource.Error(message = e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile","Throwable")
        // A null message here likewise becomes the text "null".
        this.send(Resource.Error(message = e.message.toString()))
    }
}
