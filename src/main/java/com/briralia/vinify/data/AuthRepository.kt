package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.AuthApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.UserLogin
import com.briralia.vinify.ui.userprofile.updateuserprofile.PermissionTokenRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.Response

/**
 * Each flow emits Loading first, then exactly one Success or Error, and then completes.
 */
class AuthRepository(private val authApi: AuthApi) {

    fun deleteUser(
        userId: Int,
        authorization: String,
    ): Flow<Resource<Response<Unit>>> =
        channelFlow {
            // Loading goes out before the request, so collectors can show progress while it is
            // pending.
            send(Resource.Loading())
            try {
                Log.d("WineProfile", "safeApiCall")
                val response = authApi.deleteUser(userId, authorization)
                send(Resource.Success(response))
            } catch (e: NoInternetException) {
                Log.d("WineProfile", "NoInternetException")
                send(Resource.Error(message = e.message))
            } catch (e: ClientErrorException) {
                Log.d("WineProfile", "ClientErrorException")
                send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
            } catch (e: ApiException) {
                Log.d("WineProfile", "ApiException")
                send(Resource.Error(message = e.message.toString()))
            } catch (e: Throwable) {
                Log.d("WineProfile", "Throwable")
                // toString() on a null message yields the text "null", so Error always carries a
                // non-null string.
                send(Resource.Error(message = e.message.toString()))
            }
        }

    fun fetchDeactivationAccessToken(
        authorization: String,
        permissionTokenRequest: PermissionTokenRequest,
    ): Flow<Resource<com.briralia.vinify.data.models.Response<UserLogin>>> =
        channelFlow {
            send(Resource.Loading())
            try {
                Log.d("WineProfile", "safeApiCall")
                val response =
                    authApi.fetchDeactivationAccessToken(authorization, permissionTokenRequest)
                send(Resource.Success(response))
            } catch (e: NoInternetException) {
                Log.d("WineProfile", "NoInternetException")
                send(Resource.Error(message = e.message))
            } catch (e: ClientErrorException) {
                Log.d("WineProfile", "ClientErrorException")
                send(Resource.Error(e.clientMessage, e.clientErrors, e.clientStatus))
            } catch (e: ApiException) {
                Log.d("WineProfile", "ApiException")
                send(Resource.Error(message = e.message.toString()))
            } catch (e: Throwable) {
                Log.d("WineProfile", "Throwable")
                send(Resource.Error(message = e.message.toString()))
            }
        }
}
