/*
 * Sends a multipart image part through authApi and reports the upload as a cold flow of Resource
 * states. The flow runs only when collected, and each new collection uploads again. Failures map
 * to Error in catch order, from the specific client and connectivity exceptions down to the
 * Throwable fallback.
 */
package com.briralia.vinify.data

import android.util.Log
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.util.Resource
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.MultipartBody

// Emits Loading first, then either Success with the API result or an Error describing the failure.
fun AuthRepository.updateUserProfileImageSafeApiCall(
    userId: Int,
    authorization: String,
    newImage: MultipartBody.Part
): Flow<Resource<Response<User>>> = channelFlow {
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        // The Response from updateUserProfileImage is wrapped in Success as is, and any exception
        // skips this send.
        send(Resource.Success(authApi.updateUserProfileImage(
            userId,
            authorization,newImage)))
    } catch (io: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(io.message))
    } catch (throwable: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // The client error's message, error details and status are all forwarded, unlike the other
        // branches.
        send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
    } catch (throwable: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error("${throwable.message}"))
    } catch (throwable: Throwable) {
        Log.d("WineProfile", "Throwable")
        // Any other failure ends here, and a null message becomes the text "null".
        send(Resource.Error("${throwable.message}"))
    }
}
