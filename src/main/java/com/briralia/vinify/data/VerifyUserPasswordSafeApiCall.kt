/*
 * Runs the password-verification request on AuthApi inside a channel producer, sending Loading
 * first and then either Success with the response or Error.
 */
package com.briralia.vinify.data

import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.AuthApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserLogin
import com.briralia.vinify.ui.userprofile.updateuserprofile.PermissionTokenRequest
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<Resource<Response<UserLogin>>>.verifyUserPasswordSafeApiCall(
    api: AuthApi,
    authorization: String,
    permissionTokenRequest: PermissionTokenRequest

    ) {
    // Loading goes out before the request so a collector can show progress while the request runs.
    this.send(Resource.Loading())
    try{
        Log.d("WineProfile", "safeApiCall")
        val response = api.verifyUserPassword(authorization, permissionTokenRequest)

        this.send(Resource.Success(response))
    }catch (e: NoInternetException){
        // The specific exception types are caught before Throwable, which would otherwise take
        // them all.
        Log.d("WineProfile", "NoInternetException")
        this.send(Resource.Error(e.message))
    }catch (e: ClientErrorException){
        Log.d("WineProfile", "ClientErrorException")
        // Only this branch forwards the server's error list and status along with the message.
        this.send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
    }catch (e: ApiException){
        Log.d("WineProfile", "ApiException")
        this.send(Resource.Error(e.message.toString()))
    }catch (t: Throwable){
        Log.d("WineProfile", "Throwable")
        // Calling toString on the message turns a null message into the text "null".
        this.send(Resource.Error(t.message.toString()))
    }
}
