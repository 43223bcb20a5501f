/*
 * Wraps the profession update on authApi in a cold flow of Resource states, so a collector sees
 * progress and then one outcome. Nothing runs until the flow is collected, and each new collection
 * sends the request again. Exceptions are matched top to bottom, with Throwable last as the
 * catch-all.
 */
package com.briralia.vinify.data

import android.util.Log
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.updateuserprofile.UpdateUserProfessionRequest
import com.briralia.vinify.util.Resource
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

// Emits Loading first, then either Success with the API result or an Error describing the failure.
fun AuthRepository.updateUserProfessionSafeApiCall(
    userId: Int,
    authorization: String,
    updateUserProfessionRequest: UpdateUserProfessionRequest
): Flow<Resource<Response<User>>> = channelFlow {
    send(Resource.Loading())
    try {
        Log.d("WineProfile", "safeApiCall")
        // Success wraps the API's Response unchanged; if updateUserProfession throws, this send is
        // skipped and the first matching catch below handles it.
        send(Resource.Success(authApi.updateUserProfession(
            userId,
            authorization,updateUserProfessionRequest)))
    } catch (io: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(io.message))
    } catch (throwable: ClientErrorException) {
        Log.d("WineProfile", "ClientErrorException")
        // Only this branch passes on structured details (client message, errors and status)
        // instead of a single text.
        send(Resource.Error(throwable.clientMessage, throwable.clientErrors, throwable.clientStatus))
    } catch (throwable: ApiException) {
        Log.d("WineProfile", "ApiException")
        send(Resource.Error("${throwable.message}"))
    } catch (throwable: Throwable) {
        Log.d("WineProfile", "Throwable")
        // The string template turns a null message into the text "null".
        send(Resource.Error("${throwable.message}"))
    }
}
