/*
 * Wraps each user-account call on the injected AuthApi in a cold flow that reports progress to a
 * collector as Resource values. Every method follows the same path: it sends Resource.Loading,
 * makes one suspending authApi call, then sends Resource.Success with the response or
 * Resource.Error built from whatever was thrown, after which the flow completes. Nothing runs
 * until the flow is collected, and each collection repeats the network call. The methods share no
 * mutable state; only the authApi reference is common, and the caller supplies the authorization
 * string and any ids on every call.
 */
package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.AuthApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.UserLogin
import com.briralia.vinify.ui.userprofile.UpdateEmailRequest
import com.briralia.vinify.ui.userprofile.UpdateFavouriteStoreRequest
import com.briralia.vinify.ui.userprofile.UpdateFullNameRequest
import com.briralia.vinify.ui.userprofile.UpdateUserBioRequest
import com.briralia.vinify.ui.userprofile.UpdateUserLocationRequest
import com.briralia.vinify.ui.userprofile.updateuserprofile.DeactivateAccountRequest
import com.briralia.vinify.ui.userprofile.updateuserprofile.PermissionTokenRequest
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdatePasswordRequest
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdateUserProfessionRequest
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.MultipartBody

/**
 * authApi is internal rather than private, so other code in the same module can reach the API
 * directly and skip the Resource wrapping done here.
 */
class AuthRepository @Inject constructor(
    internal val authApi: AuthApi
) {
    /**
     * Takes no user id, only the authorization value, and forwards it unchanged to AuthApi.
     */
    fun getUserProfileSettings(authorization: String): Flow<Resource<Response<User>>> = channelFlow {
        // Loading is sent before any work so a collector can show progress at once; a Success or
        // an Error follows it.
        send(Resource.Loading())
        try {
            // Every method logs under the same WineProfile tag with the same step names, so log
            // lines from different methods cannot be told apart by their text alone.
            Log.d("WineProfile", "safeApiCall")

            // Suspends until the call returns or throws; a thrown exception skips the Success send
            // below and jumps to the first catch clause whose type matches.
            val response = authApi.getUserProfileSettings(authorization)
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            // The message goes through as it is here, unlike the later branches, which call
            // toString and so turn a null message into the text null.
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            // Passes the client message, errors and status as three separate arguments rather than
            // one string, so a collector can react to each of them.
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            // ApiException here is the Google Play services type imported above; its message is
            // nullable, so toString yields the text null when none is set.
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            // Catch-all for anything else, so a failure ends the flow with an Error instead of
            // propagating out of the collector's collect call.
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * userId and the authorization value are forwarded without any check, so a zero or mismatched
     * id reaches the API as given.
     */
    fun updateUserFullName(userId: Int, authorization: String, updateFullNameRequest: UpdateFullNameRequest): Flow<Resource<Response<User>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            val response = authApi.updateUserFullName(userId, authorization, updateFullNameRequest)
            // Success wraps the Response exactly as AuthApi returns it; nothing inside it is
            // inspected here.
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * Same Loading-then-result sequence as the other methods; only the request body and the
     * AuthApi method differ.
     */
    fun updateUserEmail(userId: Int, authorization: String, updateEmailRequest: UpdateEmailRequest): Flow<Resource<Response<User>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            val response = authApi.updateUserEmail(userId, authorization, updateEmailRequest)
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * The request object is forwarded as built by the caller; nothing here checks its contents,
     * and the Log calls record only the step name, never the request.
     */
    fun updateUserPassword(userId: Int, authorization: String, updatePasswordRequest: UpdatePasswordRequest): Flow<Resource<Response<User>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            val response = authApi.updateUserPassword(userId, authorization, updatePasswordRequest)
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * Unlike the update methods, takes no user id and yields Response<UserLogin>; it shares the
     * PermissionTokenRequest type with the two fetch methods below, so one request object fits any
     * of the three calls.
     */
    fun verifyUserPassword(authorization: String, permissionTokenRequest: PermissionTokenRequest): Flow<Resource<Response<UserLogin>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            val response = authApi.verifyUserPassword(authorization, permissionTokenRequest)
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * Nothing in this class passes this result on to deactivateUser; a caller needing both must
     * collect this flow first and then start the other one itself.
     */
    fun fetchDeactivationAccessToken(authorization: String, permissionTokenRequest: PermissionTokenRequest): Flow<Resource<Response<UserLogin>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            val response = authApi.fetchDeactivationAccessToken(authorization, permissionTokenRequest)
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * Mirrors fetchDeactivationAccessToken step for step; the two differ only in which AuthApi
     * method they call.
     */
    fun fetchDeletionAccessToken(authorization: String, permissionTokenRequest: PermissionTokenRequest): Flow<Resource<Response<UserLogin>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            val response = authApi.fetchDeletionAccessToken(authorization, permissionTokenRequest)
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * Forwards to AuthApi with named arguments, where authorization is bound to the parameter
     * accessToken; the names keep the three values matched to the right parameters regardless of
     * their order in AuthApi.
     */
    fun deactivateUser(userId: Int, authorization: String, deactivateAccountRequest: DeactivateAccountRequest): Flow<Resource<Response<User>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            // Named arguments here make a renamed parameter in AuthApi a compile error rather than
            // a silent swap of userId and the token.
            val response = authApi.deactivateUser(
                userId = userId,
                accessToken = authorization,
                deactivateAccountRequest = deactivateAccountRequest
            )
            send(Resource.Success(response))
        } catch(throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * Returns Retrofit's own Response<Unit> rather than the app's Response model, so Success only
     * means a response object came back; its status code is not checked here, and whether a
     * failing status arrives as Success or as a thrown ClientErrorException depends on AuthApi,
     * not on this method.
     */
    fun deleteUser(userId: Int, authorization: String): Flow<Resource<retrofit2.Response<Unit>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            val response = authApi.deleteUser(userId, authorization)
            // The raw Retrofit response is sent as it is; a collector has to read its status and
            // headers itself.
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * The image arrives as an already-built MultipartBody.Part; this method does no encoding or
     * size check and forwards the part unchanged.
     */
    fun updateUserProfileImage(userId: Int, authorization: String, newImage: MultipartBody.Part): Flow<Resource<Response<User>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            // A large upload keeps this flow suspended here until the call completes, so the
            // collector stays on Loading for the whole transfer.
            val response = authApi.updateUserProfileImage(userId, authorization, newImage)
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * Forwards to AuthApi.updateUserFavouriteStores; the method names differ, but the request
     * passes through unchanged.
     */
    fun updateFavouriteStoreProfile(userId: Int, authorization: String, updateFavouriteStoresRequest: UpdateFavouriteStoreRequest): Flow<Resource<Response<User>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            val response = authApi.updateUserFavouriteStores(userId, authorization, updateFavouriteStoresRequest)
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * Forwards to AuthApi.updateUserLocationStores with the location request as given.
     */
    fun updateUserLocationProfile(userId: Int, authorization: String, updateUserLocationRequest: UpdateUserLocationRequest): Flow<Resource<Response<User>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            val response = authApi.updateUserLocationStores(userId, authorization, updateUserLocationRequest)
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * A failing profession update is reported on the flow as Resource.Error rather than thrown
     * from collect.
     */
    fun updateUserProfession(userId: Int, authorization: String, updateUserProfessionRequest: UpdateUserProfessionRequest): Flow<Resource<Response<User>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            val response = authApi.updateUserProfession(userId, authorization, updateUserProfessionRequest)
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }

    /**
     * Like every method here, each call returns a fresh cold flow, so collecting two flows from
     * two calls sends the bio to the API twice.
     */
    fun updateUserBio(userId: Int, authorization: String, updateUserBioRequest: UpdateUserBioRequest): Flow<Resource<Response<User>>> = channelFlow {
        send(Resource.Loading())
        try {
            Log.d("WineProfile", "safeApiCall")

            val response = authApi.updateUserBio(userId, authorization, updateUserBioRequest)
            // After this Success, or any Error below, the channelFlow block ends and the flow
            // completes, so a collector sees at most these two values after Loading.
            send(Resource.Success(response))
        } catch (throwable: NoInternetException) {
            Log.d("WineProfile", "NoInternetException")
            send(Resource.Error(throwable.message))
        } catch (throwable: ClientErrorException) {
            Log.d("WineProfile", "ClientErrorException")
            send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
        } catch (throwable: ApiException) {
            Log.d("WineProfile", "ApiException")
            send(Resource.Error(throwable.message.toString()))
        } catch (throwable: Throwable) {
            Log.d("WineProfile", "Throwable")
            send(Resource.Error(throwable.message.toString()))
        }
    }
}
