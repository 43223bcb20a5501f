/*
 * Calls the repository's deletion-access-token endpoint from inside a channel producer and reports
 * progress through the channel: Loading first, then Success wrapping the response, or Error if the
 * call throws. Catch clauses are tried in order, so Throwable, listed last, takes anything the
 * narrower exception types did not match.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserLogin
import com.briralia.vinify.ui.userprofile.updateuserprofile.PermissionTokenRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Resource<Response<UserLogin>>>.fetchDeletionAccessTokenSafeApiCall(repository: AuthRepository, authorization: String, permissionTokenRequest: PermissionTokenRequest) {
    this.send(Resource.Loading())
    try {
        Log.d("WineProfile","safeApiCall")
        send(Resource.Success(repository.authApi.fetchDeletionAccessToken(authorization, permissionTokenRequest)))
    } catch (e: NoInternetException) {
        Log.d("WineProfile","NoInternetException")
        this.send(Resource.Error(message = e.message))
    } catch (e: ClientErrorException) {
        Log.d("WineProfile","ClientErrorException")
        // Only the client-error branch forwards field errors and a status; the other branches send
        // just a message.
        this.send(Resource.Error(message = e.clientMessage, errors = e.clientErrors, status = e.clientStatus))
    } catch (e: ApiException) {
        Log.d("WineProfile","ApiException")
        // A null exception message becomes the text "null" through toString.
        this.send(Resource.Error(message = e.message.toString()))
    } catch (e: Throwable) {
        Log.d("WineProfile","Throwable")
        this.send(Resource.Error(message = e.message.toString()))
    }
}
