package com.briralia.vinify.data

import android.util.Log
import com.google.android.gms.common.api.ApiException
import com.briralia.vinify.api.WineCellarApi
import com.briralia.vinify.api.exceptions.ClientErrorException
import com.briralia.vinify.api.exceptions.NoInternetException
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Response

/**Safely handles the call to the backend/server for deleting a stock count record
 */
internal suspend fun ProducerScope<Resource<Response<Unit>>>.deleteStockCountRecordSafeApi(
    api: WineCellarApi,
    /**cellar the stock count belongs to
     * */
    cellarId: Int,
    /**stock count the record belongs to
     * */
    stockCountId: Int,
    stockCountRecordId: Int,
    authorization: String,
) {
    /**Tells consumers of this call that the async process has started
     * */
    send(Resource.Loading())
    // Consumers always get Loading first, then exactly one Success or Error from one of the
    // branches below.
    try {
        Log.d("WineProfile", "safeApiCall")
        /**response of the api call
         * */
        val response = api.deleteStockCountRecord(
            cellarId,
            stockCountId,
            stockCountRecordId,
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
        // Unlike the other branches, this passes the server's message, field errors and status
        // through, so the UI can show per-field feedback.
        Log.d("WineProfile", "ClientErrorException")
        send(
            Resource.Error(
                ex.clientMessage,
                ex.clientErrors,
                ex.clientStatus
            )
        )
    } catch (ex: ApiException) {
        // Must stay above the Throwable catch; the more specific handlers have to come first or
        // they would never be reached.
        Log.d("WineProfile", "ApiException")
        send(Resource.Error(ex.message.toString()))
    } catch (ex: Throwable) {
        Log.d("WineProfile", "Throwable")
        // toString() on a null message yields the text "null" rather than failing.
        send(Resource.Error(ex.message.toString()))
    }
}
