package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineCellarApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Response

/**Safely handles the call to the backend/server for deleting one of the user's own wines
 */
internal suspend fun ProducerScope<Resource<Response<Unit>>>.deleteWineSafeApi(
    api: WineCellarApi,
    /**owner of the wine that is going to be deleted
     * */
    userId: Int,
    /**id of the wine that is going to be deleted
     * */
    wineId: Int,
    authorization: String,
) {
    /**Tells consumers of this call that the async process has started
     * */
    send(Resource.Loading())
    // Loading is sent before the call, so consumers always see it before the single Success or
    // Error that follows.
    try {
        Log.d("WineProfile", "safeApiCall")
        /**response of the api call
         * */
        val response = api.deleteOneOwnWine(
            userId,
            wineId,
            authorization
        )
        /**Sends the response to the registered consumer. It's the last call
         * of this producer scope
         * */
        send(Resource.Success(response))
    } catch (ex: NoInternetException) {
        Log.d("WineProfile", "NoInternetException")
        send(Resource.Error(ex.message))
    } catch (ex: ClientErrorException) {
        // Only this branch forwards the server's message, errors and status; the others reduce the
        // failure to a message string.
        Log.d("WineProfile", "ClientErrorException")
        send(
            Resource.Error(
                ex.clientMessage,
                ex.clientErrors,
                ex.clientStatus
            )
        )
    } catch (ex: ApiException) {
        // Catch order matters: the specific exceptions must come before Throwable, which matches
        // everything left.
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(ex.message.toString()))
    } catch (ex: Throwable) {
        // A null exception message reaches the consumer as the text "null".
        Log.d("WineProfile", "Throwable")
        send(Resource.Error(ex.message.toString()))
    }
}
